/*
 * Logs a failed notification patch; a null message is logged as "null".
 */
package com.briroren.retailerloyalty.ui.main.notification

import android.util.Log

object NotificationRepoPatchNotification2 : (Throwable) -> Unit{
    override fun invoke(it: Throwable) {
        Log.e("ERROR_Notification", it.localizedMessage.toString())
    }
}
