/*
 * Receives a failed profile request. It logs the throwable's message, as "null" when there is
 * none, and passes the error to ErrorHandler with the repository's Gson, so liveData's observers
 * get a failure response.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.common.ErrorHandler

class GetProfileError(private val liveData: MutableLiveData<CommonResponseModel<*>?>, private val repo: CreateAccountRepo) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Log.e("90955-=-ERROR=-=- ", p1.message.toString())

        // Reports the failure through ErrorHandler into liveData, labelled getProfile.
        ErrorHandler.handleError(repo.gson, p1, "TAG", "getProfile", liveData)

    }
}
