/*
 * Logs a failure at error level under the repository's tag; no LiveData is touched, so the screen
 * never sees it.
 */
package com.briroren.retailerloyalty.ui

import android.util.Log
import app.callbacks.MainRepository

internal class MainRepoInsertGetNotificationError(private val repo: MainRepository) : (Throwable) -> Unit {
    /**
     * Error callback that logs the localized message under repo.tag.
     */
    override fun invoke(e: Throwable) {
        Log.e(repo.tag, "DB-Error: " + e.localizedMessage)
    }
}
