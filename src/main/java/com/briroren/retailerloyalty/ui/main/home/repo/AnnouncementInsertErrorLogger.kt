/*
 * Logs an error's localized message under the ANNOUNCEMENT tag; it posts nothing to LiveData.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import android.util.Log

internal object AnnouncementInsertErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("ANNOUNCEMENT", "${error.localizedMessage}")
    }
}
