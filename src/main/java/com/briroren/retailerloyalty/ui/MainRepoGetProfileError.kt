/*
 * Turns a failed profile request into a logged error, then hands the throwable, the repository's
 * Gson and the caller's LiveData to ErrorHandler to build the response observers receive.
 */
package com.briroren.retailerloyalty.ui

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.callbacks.MainRepository
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.common.ErrorHandler

internal class MainRepoGetProfileError(private val repo: MainRepository, private val liveData: MutableLiveData<CommonResponseModel<*>>) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        // Kotlin's toString on a nullable message turns a null message into the text "null", so
        // the log call never receives null.
        Log.e("90900-=-ERROR=-=- ", exception.message.toString())
        // Failures go to the same liveData as the success path, labelled with the operation name
        // getProfile.
        ErrorHandler.handleError(repo.gson, exception,"TAG","getProfile", liveData)
    }
}
