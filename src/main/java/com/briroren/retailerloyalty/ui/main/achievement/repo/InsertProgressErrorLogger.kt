/*
 * Singleton that logs a background error's message under the Progresss tag and rethrows nothing.
 */
package com.briroren.retailerloyalty.ui.main.achievement.repo

import android.util.Log

object InsertProgressErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("Progresss", "${error.localizedMessage}")
    }
}
