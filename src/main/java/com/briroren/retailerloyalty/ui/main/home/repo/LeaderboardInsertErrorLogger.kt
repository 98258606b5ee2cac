/*
 * Logs an error's localized message under the LEADERBOARD tag and posts nothing to LiveData.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import android.util.Log

internal object LeaderboardInsertErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("LEADERBOARD", "${error.localizedMessage}")
    }
}
