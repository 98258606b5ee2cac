/*
 * Logs the failure and posts null from any thread, so observers of the balance must accept a null
 * value.
 */
package com.briroren.retailerloyalty.ui.main.rewards.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData

/**
 * A failed balance request passes null.
 */
internal class UserPointError(
    val liveData: MutableLiveData<Any?>
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Log.e("RewardRepo", "API-Error: " + throwable.localizedMessage)
        liveData.postValue(null)
    }
}
