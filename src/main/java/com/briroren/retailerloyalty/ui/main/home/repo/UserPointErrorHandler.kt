/*
 * On error, logs the message under HomeRepo and posts null to the LiveData, so observers receive
 * no point data.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData

internal class UserPointErrorHandler(private val liveData: MutableLiveData<Any?>) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Log.e("HomeRepo", "API-Error3: " + error.localizedMessage)
        liveData.postValue(null)
    }
}
