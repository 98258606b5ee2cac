/*
 * Handles a failed first page load: logs the throwable's message and sets State.ERROR on the data
 * source.
 */
package com.briroren.retailerloyalty.ui.main.notification

import android.util.Log
import com.briroren.retailerloyalty.ui.main.home.model.notification.Messages
import com.briroren.retailerloyalty.util.State
import androidx.paging.PageKeyedDataSource

/**
 * params and callback are not stored, so onResult is never called and the load ends with only the
 * state change.
 */
internal class NotificationDataSourceLoadInitial6(
    private val dataSource: NotificationDataSource,
    params: PageKeyedDataSource.LoadInitialParams<Int>,
    callback: PageKeyedDataSource.LoadInitialCallback<Int, Messages?>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Log.e("NotificationRepo", "DB-Error: ${it.localizedMessage}")
        dataSource.setState(State.ERROR)
    }
}
