/*
 * Logs a failure at error level under the repository's tag and posts nothing, so no observer ever
 * hears of it.
 */
package com.briroren.retailerloyalty.ui

import android.util.Log
import app.callbacks.MainRepository

/**
 * Error callback that logs the localized message under repo.tag.
 */
internal class MainRepoDeleteAllTableError(private val repo: MainRepository) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Log.e(repo.tag, "DB-Error: " + e.localizedMessage)
    }
}
