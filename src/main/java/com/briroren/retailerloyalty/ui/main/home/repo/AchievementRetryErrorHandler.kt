package com.briroren.retailerloyalty.ui.main.home.repo

import android.support.v4.media.a_2
import androidx.lifecycle.MutableLiveData

internal class AchievementRetryErrorHandler(private val liveData: MutableLiveData<Any?>) :
    (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        a_2.C("API-Error3: ", error.localizedMessage, "HomeRepo")
        // As with AchievementErrorHandler, a failure reaches liveData as null.
        liveData.i(null)
    }
}
