package com.briroren.retailerloyalty.ui.privacyPolicy.data

import android.support.v4.media.a_2

/**
 * Error consumer for the delete-then-save chain. p1 must be a Throwable.
 */
class PrivacyRepositoryInsertPrivacy3(private val repository: PrivacyRepository) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val err = p1 as Throwable
        a_2.C("error inserting new data ", err.localizedMessage, repository.tag)
    }
}
