package com.briroren.retailerloyalty.ui.main.notification

import android.support.v4.media.a_2
import com.briroren.retailerloyalty.util.State

class NotificationDataSourceLoadAfter4(
    private val dataSource: NotificationDataSource
) : (Throwable) -> Unit {
    /**
     * Any throwable, whatever its message, puts the data source into State.ERROR.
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
