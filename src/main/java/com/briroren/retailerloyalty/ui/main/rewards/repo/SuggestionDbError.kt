/*
 * Logs at debug level under RewardRepo. The search results LiveData is not touched, so it keeps
 * its last list.
 */
package com.briroren.retailerloyalty.ui.main.rewards.repo

import android.util.Log

/**
 * A failed offline search is only logged.
 */
internal object SuggestionDbError : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Log.d("RewardRepo", "DB-Error: " + throwable.localizedMessage)
    }
}
