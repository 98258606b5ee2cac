/*
 * Logs an error's localized message under the AchievementsRepo tag, then posts null to the result
 * LiveData so observers receive null on failure.
 */
package com.briroren.retailerloyalty.ui.main.achievement.repo

import androidx.lifecycle.MutableLiveData

import android.util.Log

class SaveProgressErrorHandler(val result: MutableLiveData<Any?>) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("AchievementsRepo", "API-Error3: ${error.localizedMessage}")
        result.postValue(null)
    }

}
