/*
 * Handles the first fetched response: stores it as dataSource.lastResponse, removes cached
 * messages for pages 0 and 1, and returns the response unchanged.
 */
package com.briroren.retailerloyalty.ui.main.notification

import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.home.model.notification.GetNotificationModel

class NotificationDataSourceLoadInitial1(
    private val dataSource: NotificationDataSource,
    private val repo: NotificationRepo
) : (GetNotificationModel) -> GetNotificationModel {

    override fun invoke(response: GetNotificationModel): GetNotificationModel {
        dataSource.lastResponse = CommonResponseModel(response, null, null , true)

        // Both deletes are skipped when appDatabase is null; page 1 is the page
        // NotificationDataSourceLoadInitial2 fills again.
        repo.appDatabase?.messageDao()?.deleteByPage(0)
        repo.appDatabase?.messageDao()?.deleteByPage(1)
        return response
    }

}
