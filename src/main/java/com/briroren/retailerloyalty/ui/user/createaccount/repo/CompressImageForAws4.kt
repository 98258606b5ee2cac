/*
 * Handles a failure by logging its message under the repo's tag, posting null to the live data so
 * observers see no response, then printing the stack trace.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.common.CommonResponseModel

class CompressImageForAws4(
    private val liveData: MutableLiveData<CommonResponseModel<*>?>,
    private val repo: CreateAccountRepo
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {

        Log.d(repo.tag, "Error:" + p1.localizedMessage + " ")


        liveData.postValue(null)
        p1.printStackTrace()

    }
}
