/*
 * On any error, logs the message under the HomeRepo tag and posts null to the LiveData, so
 * observers receive null in place of data.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData

internal class AchievementRetryErrorHandler(private val liveData: MutableLiveData<Any?>) :
    (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Log.e("HomeRepo", "API-Error3: " + error.localizedMessage)
        liveData.postValue(null)
    }
}
