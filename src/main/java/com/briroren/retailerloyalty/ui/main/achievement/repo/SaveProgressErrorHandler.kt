package com.briroren.retailerloyalty.ui.main.achievement.repo

import androidx.lifecycle.MutableLiveData

import android.support.v4.media.a_2

class SaveProgressErrorHandler(val result: MutableLiveData<Any?>) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Nothing is written locally on failure; result is given null.
        a_2.C("API-Error3: ", error.localizedMessage, "AchievementsRepo")
        result.postValue(null)
    }

}
