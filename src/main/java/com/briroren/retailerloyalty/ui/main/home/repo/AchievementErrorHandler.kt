package com.briroren.retailerloyalty.ui.main.home.repo

import android.support.v4.media.a_2
import androidx.lifecycle.MutableLiveData

internal class AchievementErrorHandler(private val liveData: MutableLiveData<Any?>) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        a_2.C("API-Error3: ", error.localizedMessage, "HomeRepo")
        // On failure liveData receives null rather than an error model.
        liveData.i(null)
    }
}
