/*
 * Logs a failure to store new terms under the repository's tag and notifies no observer.
 */
package com.briroren.retailerloyalty.ui.privacyPolicy.data

import android.util.Log

class PrivacyRepositoryInsertPrivacy3(private val repository: PrivacyRepository) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val err = p1 as Throwable
        Log.e(repository.tag, "error inserting new data " + err.localizedMessage)
    }
}
