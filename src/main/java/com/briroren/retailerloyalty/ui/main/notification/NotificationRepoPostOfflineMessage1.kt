/*
 * Sends the ids of locally recorded clicked messages to the repo's patch call, then clears the
 * offline clicks table. A null or empty list does nothing.
 */
package com.briroren.retailerloyalty.ui.main.notification

import android.util.Log
import com.briroren.retailerloyalty.ui.main.home.model.notification.OfflineMessagesClicked

class NotificationRepoPostOfflineMessage1(private val repo: NotificationRepo) : (List<OfflineMessagesClicked>?) -> Unit {
    override fun invoke(offline: List<OfflineMessagesClicked>?) {
        if (!offline.isNullOrEmpty()) {
            Log.e("RESPONSE_OFFLINE", offline.map {it.id}.toString())
            repo.patchNotifications(offline.map {it.id})
            // appDatabase is asserted non-null here, so a null database throws after the patch
            // call was made.
            repo.appDatabase!!.offlineMessagesDao().deleteAll()

        }
    }

}
