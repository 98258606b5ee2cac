/*
 * Receives a failed mock-location report and writes the throwable, through its toString, to the
 * log under the repository's tag.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.repo

import android.util.Log

class SendFakeLocationRequestToServerError  (private val repo: CreateAccountRepo):(Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // Only logged; liveData gets no update, so observers receive nothing.
        Log.e(repo.tag, "||=======EROORRRR = $p1")
    }
}
