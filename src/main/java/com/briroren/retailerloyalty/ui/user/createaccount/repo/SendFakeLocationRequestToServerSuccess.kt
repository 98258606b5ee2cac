/*
 * Receives the server's reply to a mock-location report, logs it under the repository's tag and
 * hands it to liveData, whose observers get it on the main thread.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.common.CommonResponseModel

class SendFakeLocationRequestToServerSuccess  (private val liveData: MutableLiveData<CommonResponseModel<*>?>, private val repo: CreateAccountRepo):(CommonResponseModel<*>?) -> Unit {
    override fun invoke(p1: CommonResponseModel<*>?) {
        Log.e(repo.tag, "||FAKEAPIRESPONSE=======$p1")

        // Forwards the response to liveData, including a null response.
        liveData.postValue(p1)
    }
}
