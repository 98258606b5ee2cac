/*
 * Delivers the first page to the paging library. The response's messages overwrite those in
 * dataSource.lastResponse, and the list read back from lastResponse goes to the initial callback
 * with no previous key.
 */
package com.briroren.retailerloyalty.ui.main.notification

import android.util.Log
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.home.model.notification.GetNotificationModel
import com.briroren.retailerloyalty.ui.main.home.model.notification.Messages
import androidx.paging.PageKeyedDataSource

class NotificationDataSourceLoadInitial3(
    private val dataSource: NotificationDataSource,
    private val callback: PageKeyedDataSource.LoadInitialCallback<Int, Messages?>?
) : (GetNotificationModel?) -> Unit {

    /**
     * A null callback leaves only the update to lastResponse and the log.
     */
    override fun invoke(response: GetNotificationModel?) {
        val gamificationModel = response

        val commonResponseModel = CommonResponseModel(gamificationModel, null, 200 , true)

        // Skipped when lastResponse or its data is null, and then the callback receives an empty
        // list whatever the response held.
        dataSource.lastResponse?.responseData?.messages =
            commonResponseModel.responseData?.messages

        // Missing messages load as an empty page; the first load always passes 2 to the callback.
        callback?.onResult(dataSource.lastResponse?.responseData?.messages ?: ArrayList(), null, 2)
        // Logs the delivered list at error level.
        Log.e(
            "hjvjhhjhjvhj", ":"+dataSource.lastResponse?.responseData?.messages
        )
    }
}
