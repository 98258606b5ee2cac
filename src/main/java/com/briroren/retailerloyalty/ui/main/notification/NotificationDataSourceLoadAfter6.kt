package com.briroren.retailerloyalty.ui.main.notification

import androidx.appcompat.app.n_2
import com.briroren.retailerloyalty.ui.main.home.model.notification.Messages
import com.briroren.retailerloyalty.util.State
import m1.u_2

internal class NotificationDataSourceLoadAfter6 (
    private val params: n_2<Int>,
    private val callback: u_2<Messages?>,
    private val dataSource: NotificationDataSource
) : (List<Messages?>?) -> Unit {

    override fun invoke(data: List<Messages?>?) {
        // Null or empty data counts as an error for the UI.
        if (data.isNullOrEmpty()) {
            //tell the UI that there is a error retrieving data
            dataSource.setState(State.ERROR)

        } else {
            dataSource.setState(State.DONE)
        }
        val items = data

        // Runs even after ERROR; an empty list passes, null throws.
        callback.a(items!!, params.d +1)
    }

}
