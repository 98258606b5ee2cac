/*
 * Takes a fetched response for a later page, stores it as dataSource.lastResponse, clears that
 * page's cached messages and returns the same response unchanged.
 */
package com.briroren.retailerloyalty.ui.main.notification

import androidx.paging.PageKeyedDataSource
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.home.model.notification.GetNotificationModel

class NotificationDataSourceLoadAfter1 internal constructor(
    private val params: PageKeyedDataSource.LoadParams<Int>,
    private val dataSource: NotificationDataSource,
    private val repo: NotificationRepo
) : (GetNotificationModel) -> GetNotificationModel {

    override fun invoke(response: GetNotificationModel): GetNotificationModel {
        // NotificationDataSourceLoadAfter2 reads lastResponse rather than its own argument, so
        // this step must run before it.
        dataSource.lastResponse = CommonResponseModel(response, null, null , true)

        // Skipped when appDatabase is null.
        repo.appDatabase?.messageDao()?.deleteByPage(params.key)

        return response
    }
}
