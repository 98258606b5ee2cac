/*
 * Caches the first page's messages from dataSource.lastResponse, which
 * NotificationDataSourceLoadInitial1 sets, in the local database, and returns its argument
 * unchanged.
 */
package com.briroren.retailerloyalty.ui.main.notification

import com.briroren.retailerloyalty.ui.main.home.model.notification.GetNotificationModel

class NotificationDataSourceLoadInitial2(
    private val dataSource: NotificationDataSource,
    private val repo: NotificationRepo
) : (GetNotificationModel) -> GetNotificationModel {

    override fun invoke(it: GetNotificationModel): GetNotificationModel {
        // Each message is marked clicked, takes the pagination next link and is tagged page 1.
        dataSource.lastResponse?.responseData?.messages?.mapIndexed { _, message ->
            message.isClicked = true
            // A missing next link becomes the text "null".
            message.next = dataSource.lastResponse?.responseData?.pagination?.next.toString()
            message.page = 1
        }
        // Skipped when there is no message list or no database.
        dataSource.lastResponse?.responseData?.messages.let { list ->
            if (list != null) {
                repo.appDatabase?.messageDao()
                    ?.insertAll(list)
            }
        }
        return it
    }
}
