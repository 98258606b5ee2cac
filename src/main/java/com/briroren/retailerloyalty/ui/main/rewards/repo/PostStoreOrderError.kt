/*
 * Passes the failure to the shared ErrorHandler, together with the repository's Gson, the names
 * RewardRepo and postStoreOrder, and the purchase screen's LiveData to publish on.
 */
package com.briroren.retailerloyalty.ui.main.rewards.repo

import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.ErrorHandler

/**
 * A refused order: the server's error body (or the failure's message) reaches the purchase
 * screen as a CommonResponseModel.
 */
internal class PostStoreOrderError(
    val liveData: MutableLiveData<Any?>,
    val repo: RewardRepo
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        ErrorHandler.handleError(repo.gson, throwable, "RewardRepo", "postStoreOrder", liveData)
    }
}
