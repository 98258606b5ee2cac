/*
 * postValue allows the call from a database thread. An empty match is posted too, which clears the
 * result list.
 */
package com.briroren.retailerloyalty.ui.main.rewards.repo

import androidx.lifecycle.MutableLiveData

/**
 * An offline search: the cached items whose name matched go to the search result list.
 */
internal class SuggestionDbSuccess(
    val liveData: MutableLiveData<Any?>
) : Function1<List<*>, Unit> {
    override fun invoke(items: List<*>) {
        liveData.postValue(items)
    }
}
