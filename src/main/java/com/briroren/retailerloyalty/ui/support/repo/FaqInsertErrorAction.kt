package com.briroren.retailerloyalty.ui.support.repo

import kotlin.jvm.functions.Function1

/**
 * Receives failures from caching FAQ questions; it only logs, and nothing is published.
 */
internal class FaqInsertErrorAction(private val repo: SupportRepo) : Function1 {

    override fun invoke(p1: Any?) {
        val error = p1 as Throwable
        android.support.v4.media.a_2.C("faq er as ------> ", error.localizedMessage, repo.tag)
    }

}
