package com.briroren.retailerloyalty.ui.main.notification

import android.support.v4.media.a_2
import androidx.paging.PageKeyedDataSource
import com.briroren.retailerloyalty.ui.main.home.model.notification.Messages
import com.briroren.retailerloyalty.util.State

class NotificationDataSourceLoadAfter7(
    params: PageKeyedDataSource.LoadParams<Int>,
    callback: PageKeyedDataSource.LoadCallback<Int, Messages?>,
    private val dataSource: NotificationDataSource
) : (Throwable) -> Unit {
    /**
     * Any failure sets State.ERROR, whatever its message; this handler never invokes the callback.
     */
    override fun invoke(it: Throwable) {
        a_2.z(
            "DB-Error: ",
            it.localizedMessage,
            "NotificationRepo"
        )
        dataSource.setState(State.ERROR)
    }
}
