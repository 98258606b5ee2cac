/*
 * Finishes a later page load from a message list: it sets the data source state from whether the
 * list has items, then passes the list to the callback with the next key.
 */
package com.briroren.retailerloyalty.ui.main.notification

import androidx.paging.PageKeyedDataSource
import com.briroren.retailerloyalty.ui.main.home.model.notification.Messages
import com.briroren.retailerloyalty.util.State

internal class NotificationDataSourceLoadAfter6 (
    private val params: PageKeyedDataSource.LoadParams<Int>,
    private val callback: PageKeyedDataSource.LoadCallback<Int, Messages?>,
    private val dataSource: NotificationDataSource
) : (List<Messages?>?) -> Unit {

    override fun invoke(data: List<Messages?>?) {
        // A null list and an empty list both count as an error; an empty list sets State.ERROR yet
        // is still passed on as the page.
        if (data.isNullOrEmpty()) {
            //tell the UI that there is a error retrieving data
            dataSource.setState(State.ERROR)

        } else {
            dataSource.setState(State.DONE)
        }
        val items = data

        // For example, with params.key 4 the next key is 5.
        callback.onResult(items!!, params.key +1)
    }

}
