/*
 * Forwards the result of the upload-keys request to liveData unchanged and logs only whether a
 * response arrived.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.common.CommonResponseModel

/**
 * Delivers the keys response to liveData, including a null response.
 */
class GetKeysSuccess(private val  liveData: MutableLiveData<CommonResponseModel<*>?>) : (CommonResponseModel<*>?) -> Unit {

    override fun invoke(p1: CommonResponseModel<*>?) {
        // the response holds the AWS keys, so its content is not logged
        Log.e("909222-=-=-=- ", if (p1 == null) "null" else "keys received")

        // postValue hands the value to the main thread, so this may run on a background thread. If
        // several posts happen before delivery, observers get only the last one.
        liveData.postValue(p1)
        return


    }
}
