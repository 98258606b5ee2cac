package com.briroren.retailerloyalty.ui

import android.support.v4.media.a_2
import app.callbacks.MainRepository

internal class MainRepoInsertGetNotification3(private val repo: MainRepository) : (Throwable) -> Unit {
    /**
     * Error callback that passes the localized message and repo.tag to a_2.C.
     */
    override fun invoke(e: Throwable) {
        a_2.C("DB-Error: ", e.localizedMessage, repo.tag)
    }
}
