package com.briroren.retailerloyalty.ui.main.achievement.repo

import androidx.lifecycle.MutableLiveData

import android.support.v4.media.a_2

class GetProgressErrorHandler(val result: MutableLiveData<Any?>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Only the message is logged, and result is given null instead of the throwable.
        a_2.C("API-Error3: ", error.localizedMessage, "AchievementsRepo")
        result.postValue(null)
    }

}
