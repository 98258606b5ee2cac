/*
 * Handles a failed later page load: logs the throwable's message and sets State.ERROR on the data
 * source.
 */
package com.briroren.retailerloyalty.ui.main.notification

import android.util.Log
import androidx.paging.PageKeyedDataSource
import com.briroren.retailerloyalty.ui.main.home.model.notification.Messages
import com.briroren.retailerloyalty.util.State

/**
 * params and callback are plain constructor parameters, not fields, so nothing is delivered to the
 * callback here.
 */
class NotificationDataSourceLoadAfter7(
    params: PageKeyedDataSource.LoadParams<Int>,
    callback: PageKeyedDataSource.LoadCallback<Int, Messages?>,
    private val dataSource: NotificationDataSource
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Log.e("NotificationRepo", "DB-Error: ${it.localizedMessage}")
        dataSource.setState(State.ERROR)
    }
}
