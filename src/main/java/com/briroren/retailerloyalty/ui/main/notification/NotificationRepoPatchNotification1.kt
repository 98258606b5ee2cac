/*
 * Handles a successful notification patch by logging the response data and nothing more.
 */
package com.briroren.retailerloyalty.ui.main.notification

import android.util.Log
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.common.NewEmptyParcelable

object NotificationRepoPatchNotification1 : (CommonResponseModel<*>?) -> Unit{
    override fun invoke(response: CommonResponseModel<*>?) {
        // The cast succeeds for a null response or NewEmptyParcelable data; any other type of
        // responseData throws ClassCastException.
        Log.e("Notification_rededr", ":"+response?.responseData as NewEmptyParcelable?)
    }
}
