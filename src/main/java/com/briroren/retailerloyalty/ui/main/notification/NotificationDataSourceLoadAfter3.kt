/*
 * Delivers a later page to the paging library. The response's messages replace those held in
 * dataSource.lastResponse, and the callback then receives the list read back from lastResponse,
 * not the response itself.
 */
package com.briroren.retailerloyalty.ui.main.notification

import android.util.Log
import androidx.paging.PageKeyedDataSource
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.home.model.notification.GetNotificationModel
import com.briroren.retailerloyalty.ui.main.home.model.notification.Messages

class NotificationDataSourceLoadAfter3 internal constructor(
    private val params: PageKeyedDataSource.LoadParams<Int>,
    private val callback: PageKeyedDataSource.LoadCallback<Int, Messages?>?,
    private val dataSource: NotificationDataSource,
) : (GetNotificationModel?) -> Unit {

    /**
     * With a null callback nothing is delivered, but lastResponse is still updated and the list is
     * still logged.
     */
    override fun invoke(response: GetNotificationModel?) {
        val gamificationModel = response

        val commonResponseModel = CommonResponseModel(gamificationModel, null, 200 , true)

        // Skipped when lastResponse or its data is null, and then the callback gets an empty list
        // even if the response had messages.
        dataSource.lastResponse?.responseData?.messages =
            commonResponseModel.responseData?.messages

        // Missing lastResponse or messages load as an empty page; passes params.key + 1, e.g. 3
        // when params.key is 2.
        callback?.onResult(dataSource.lastResponse?.responseData?.messages ?: ArrayList(), params.key + 1)
        // Logs the delivered list at error level.
        Log.e(
            "hjvjhhjhjvhj", ":"+dataSource.lastResponse?.responseData?.messages
        )
    }

}
