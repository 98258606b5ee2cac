package com.briroren.retailerloyalty.ui.main.achievement.repo

import androidx.lifecycle.MutableLiveData

import android.support.v4.media.a_2

class GetAllEventsByIdErrorHandler(val result: MutableLiveData<Any?>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // On error, result is given null, so the throwable and its type are lost.
        a_2.C("API-Error3: ", error.localizedMessage, "AchievementsRepo")
        result.postValue(null)
    }
}
