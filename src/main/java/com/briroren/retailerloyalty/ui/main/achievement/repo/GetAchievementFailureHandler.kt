package com.briroren.retailerloyalty.ui.main.achievement.repo

import androidx.lifecycle.MutableLiveData

import android.support.v4.media.a_2

class GetAchievementFailureHandler(val result: MutableLiveData<Any?>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Behaves like GetAchievementErrorHandler: the message is logged and result is given null.
        a_2.C("API-Error3: ", error.localizedMessage, "AchievementsRepo")
        result.postValue(null)
    }

}
