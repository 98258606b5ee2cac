/*
 * Logs a failed sync of offline clicks; a null message is logged as "null".
 */
package com.briroren.retailerloyalty.ui.main.notification

import android.util.Log

object NotificationRepoPostOfflineMessage2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Log.e("ERROR_SYNC_CLICK", it.localizedMessage.toString())
    }
}
