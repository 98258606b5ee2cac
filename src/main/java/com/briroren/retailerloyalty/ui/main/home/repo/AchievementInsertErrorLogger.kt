/*
 * Logs an error's localized message under the LEADERBOARD tag, without touching any LiveData.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import android.util.Log

internal object AchievementInsertErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("LEADERBOARD", "${error.localizedMessage}")
    }
}
