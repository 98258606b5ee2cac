package com.briroren.retailerloyalty.ui.main.home.repo

import android.support.v4.media.a_2
import androidx.lifecycle.MutableLiveData

internal class AnnouncementErrorHandler(private val liveData: MutableLiveData<Any?>) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        a_2.C("API-Error3: ", error.localizedMessage, "HomeRepo")
        // A failure reaches liveData as null, with no error model.
        liveData.i(null)
    }
}
