/*
 * Handles a failed achievement request by logging the error message under HomeRepo and posting
 * null to the shared LiveData.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData

internal class AchievementErrorHandler(private val liveData: MutableLiveData<Any?>) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Log.e("HomeRepo", "API-Error3: " + error.localizedMessage)
        liveData.postValue(null)
    }
}
