/*
 * Finishes the first page load from a message list. A null or empty list sets State.ERROR, and any
 * other list sets State.DONE.
 */
package com.briroren.retailerloyalty.ui.main.notification

import com.briroren.retailerloyalty.ui.main.home.model.notification.Messages
import com.briroren.retailerloyalty.util.State
import androidx.paging.PageKeyedDataSource

internal class NotificationDataSourceLoadInitial5(
    private val dataSource: NotificationDataSource,
    private val callback: PageKeyedDataSource.LoadInitialCallback<Int, Messages?>
) : (List<Messages?>?) -> Unit {

    override fun invoke(data: List<Messages?>?) {
        if (data.isNullOrEmpty()) {
            //tell the UI that there is a error retrieving data
            dataSource.setState(State.ERROR)
        } else {
            dataSource.setState(State.DONE)
        }

        val items = data

        // No previous key is given, and the next key is 2, so the following page is requested with
        // key 2; an empty list still reaches the callback.
        callback.onResult(items!!, null, 2)
    }

}
