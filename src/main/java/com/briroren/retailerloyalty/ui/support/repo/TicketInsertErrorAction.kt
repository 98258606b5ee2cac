/*
 * Only logs a failure to store tickets locally; it publishes nothing, so observers never see this
 * error.
 */
package com.briroren.retailerloyalty.ui.support.repo

import android.util.Log

internal class TicketInsertErrorAction(private val repo: SupportRepo) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val error = p1 as Throwable
        Log.e(repo.tag, "error while inserting tickets " + error.localizedMessage)
    }

}
