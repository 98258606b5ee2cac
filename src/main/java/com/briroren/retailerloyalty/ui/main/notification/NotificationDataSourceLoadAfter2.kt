/*
 * Caches the messages held in dataSource.lastResponse in the local database for the page being
 * appended, then returns its argument unchanged. It ignores the argument's contents, so
 * lastResponse must already hold the current page, as NotificationDataSourceLoadAfter1 sets it.
 */
package com.briroren.retailerloyalty.ui.main.notification

import androidx.paging.PageKeyedDataSource
import com.briroren.retailerloyalty.ui.main.home.model.notification.GetNotificationModel

class NotificationDataSourceLoadAfter2 (
    private val params: PageKeyedDataSource.LoadParams<Int>,
    private val dataSource: NotificationDataSource,
    private val repo: NotificationRepo,
) : (GetNotificationModel) -> GetNotificationModel {

    override fun invoke(it: GetNotificationModel): GetNotificationModel {
        // Marks each message of lastResponse clicked and stamps it with params.key and the next link
        // before caching.
        dataSource.lastResponse?.responseData?.messages?.mapIndexed { _, message ->
            message.isClicked = true
            // A missing next link is stored as the text "null", since toString on a null value
            // gives that string.
            message.next = dataSource.lastResponse?.responseData?.pagination?.next.toString()
            message.page = params.key
        }
        // Nothing is inserted when lastResponse, its data, its message list or appDatabase is
        // null.
        dataSource.lastResponse?.responseData?.messages.let { list ->
            if (list != null) {
                repo.appDatabase?.messageDao()
                    ?.insertAll(list)
            }
        }

        return it
    }

}
