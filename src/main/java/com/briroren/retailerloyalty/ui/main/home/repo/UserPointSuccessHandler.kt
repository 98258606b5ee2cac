/*
 * On a reply with success true, posts the UserPointResponse to LiveData and saves its point value
 * through the repo's preferences; otherwise it only logs.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.home.model.UserPointResponse

internal class UserPointSuccessHandler(
    private val liveData: MutableLiveData<Any?>,
    private val repo: HomeRepo
) : (CommonResponseModel<UserPointResponse>) -> Unit {

    override fun invoke(response: CommonResponseModel<UserPointResponse>) {
        Log.e("HomeRepo", "API-Success: ${response.responseData}")
        if (response.success) {
            liveData.postValue(response.responseData)
            // If responseData or point is null, toString gives the text null, and that text is
            // what gets saved.
            repo.appSharedPreferences.saveUserPoint(response.responseData?.point.toString())
        }
    }
}
