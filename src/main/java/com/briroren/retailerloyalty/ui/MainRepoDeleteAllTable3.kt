package com.briroren.retailerloyalty.ui

import android.support.v4.media.a_2
import app.callbacks.MainRepository

/**
 * Error callback that passes the localized message and repo.tag to a_2.z.
 */
internal class MainRepoDeleteAllTable3(private val repo: MainRepository) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        a_2.z("DB-Error: ", e.localizedMessage, repo.tag)
    }
}
