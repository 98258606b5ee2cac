package com.briroren.retailerloyalty.ui.main.notification

import android.support.v4.media.a_2

object NotificationRepoInsertOfflineMessage3 : (Throwable) -> Unit{
    /**
     * Touches no data source state, unlike the load error handlers.
     */
    override fun invoke(throwable: Throwable) {
        a_2.C("DB-Error: ", throwable.localizedMessage, "NotificationRepo")
    }
}
