/*
 * Logs a database error with its localized message under the NotificationRepo tag and changes no
 * state.
 */
package com.briroren.retailerloyalty.ui.main.notification

import android.util.Log

object NotificationRepoInsertOfflineMessage3 : (Throwable) -> Unit{
    override fun invoke(throwable: Throwable) {
        Log.e("NotificationRepo", "DB-Error: ${throwable.localizedMessage}")
    }
}
