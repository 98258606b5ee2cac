/*
 * Handles a failed first page load: logs the throwable's localized message under the
 * NotificationRepo tag and puts the data source into State.ERROR.
 */
package com.briroren.retailerloyalty.ui.main.notification

import android.util.Log
import com.briroren.retailerloyalty.util.State

class NotificationDataSourceLoadInitial4(
    private val dataSource: NotificationDataSource
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Log.e("NotificationRepo", "DB-Error: ${it.localizedMessage}")
        dataSource.setState(State.ERROR)

    }
}
