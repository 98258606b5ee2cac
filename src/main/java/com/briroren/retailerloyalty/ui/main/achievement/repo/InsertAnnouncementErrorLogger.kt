/*
 * Stateless singleton that logs a background error's message under the LEADERBOARD tag; it posts
 * nothing and rethrows nothing.
 */
package com.briroren.retailerloyalty.ui.main.achievement.repo

import android.util.Log

object InsertAnnouncementErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("LEADERBOARD", "${error.localizedMessage}")
    }
}
