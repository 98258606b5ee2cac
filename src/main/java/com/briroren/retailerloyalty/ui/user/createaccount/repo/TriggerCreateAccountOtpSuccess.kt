/*
 * Receives the reply to a request for the sign-up OTP, logs its toString and posts it to liveData
 * for observers on the main thread.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.common.CommonResponseModel

class TriggerCreateAccountOtpSuccess(private val liveData: MutableLiveData<CommonResponseModel<*>?>) : (CommonResponseModel<*>?) -> Unit {
    override fun invoke(p1: CommonResponseModel<*>?) {
        Log.e("90966-=-=-=- ", p1.toString())

        // Forwards the OTP response to liveData, including null.
        liveData.postValue(p1)
    }
}
