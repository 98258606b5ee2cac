package com.briroren.retailerloyalty.ui.support.repo

import kotlin.jvm.functions.Function1

/**
 * Receives failures from caching tickets; it only logs, and observers are not told.
 */
internal class TicketInsertErrorAction(private val repo: SupportRepo) : Function1 {

    override fun invoke(p1: Any?) {
        val error = p1 as Throwable
        android.support.v4.media.a_2.C("error while inserting tickets ", error.localizedMessage, repo.tag)
    }

}
