package com.briroren.retailerloyalty.ui.main.achievement.repo

import androidx.lifecycle.MutableLiveData

import android.support.v4.media.a_2

class GetAllEventsErrorHandler(val result: MutableLiveData<Any?>) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // On failure, result is given null, which a successful empty list never produces.
        a_2.C("API-Error3: ", error.localizedMessage, "AchievementsRepo")
        result.postValue(null)
    }

}
