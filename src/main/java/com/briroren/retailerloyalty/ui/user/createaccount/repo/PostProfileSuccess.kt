/*
 * Forwards the reply to a profile upload to liveData and then asks the repository for the profile
 * again. The posted value is logged first through its toString.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.common.CommonResponseModel

class PostProfileSuccess(private val liveData: MutableLiveData<CommonResponseModel<*>?>, private val repo: CreateAccountRepo) : (CommonResponseModel<*>?) -> Unit {
    override fun invoke(p1: CommonResponseModel<*>?) {
        Log.e("90944-=-=-=- ", p1.toString())

        liveData.postValue(p1)

        // Fetches the profile again after posting, even when p1 is null.
        repo.getProfile()
    }
}
