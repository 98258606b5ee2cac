/*
 * Handles a failed read of the stored terms. The throwable is neither logged nor passed on;
 * observers only see a response without data.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.repo

import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.common.CommonResponseModel

class GetTermListDbError(private val liveData: MutableLiveData<CommonResponseModel<*>?>) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {

        // Posts an empty response without a dialog instead of null.
        liveData.postValue(CommonResponseModel<Parcelable>(responseData = null, isShowDialog = false))
    }
}
