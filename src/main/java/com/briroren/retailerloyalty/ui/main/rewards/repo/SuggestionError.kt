/*
 * The message is appended as it is, so a throwable without one logs 'API-Error: null'.
 */
package com.briroren.retailerloyalty.ui.main.rewards.repo

import android.util.Log

/**
 * A failed search is only logged; the result list keeps what it showed.
 */
internal object SuggestionError : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Log.e("RewardRepo", "API-Error: " + throwable.localizedMessage)
    }
}
