/*
 * Logs a failure to store FAQ questions locally; a non-Throwable argument makes the cast throw.
 */
package com.briroren.retailerloyalty.ui.support.repo

import android.util.Log

internal class FaqInsertErrorAction(private val repo: SupportRepo) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val error = p1 as Throwable
        Log.e(repo.tag, "faq er as ------> " + error.localizedMessage)
    }

}
