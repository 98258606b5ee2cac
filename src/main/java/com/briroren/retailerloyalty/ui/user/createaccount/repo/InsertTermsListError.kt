/*
 * Receives errors from clearing the stored terms and writes their localized message to the log
 * under the repository's tag. Nothing is rethrown or posted.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.repo

import android.util.Log

/**
 * A failed clear is only logged; the UI already received the response.
 */
class InsertTermsListError(private val repo: CreateAccountRepo) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {

        Log.e(repo.tag, "error in inserting term elements. " + p1.localizedMessage)
    }
}
