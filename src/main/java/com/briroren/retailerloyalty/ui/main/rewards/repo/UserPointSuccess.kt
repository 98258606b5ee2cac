/*
 * On success, the response data is posted and its point saved in the shared preferences; an
 * unsuccessful reply changes neither.
 */
package com.briroren.retailerloyalty.ui.main.rewards.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.home.model.UserPointResponse

/**
 * The balance from the server: passed on and stored, so the store compares prices with it.
 */
internal class UserPointSuccess(
    val liveData: MutableLiveData<Any?>,
    val repo: RewardRepo
) : Function1<CommonResponseModel<*>, Unit> {
    override fun invoke(response: CommonResponseModel<*>) {
        Log.e("RewardRepo", "API-Success: ${response.responseData}")
        if (response.success) {
            liveData.postValue(response.responseData)
            // The point is saved as text: 250 saves "250", and missing data or a missing point
            // saves "null".
            repo.appSharedPreferences.saveUserPoint((response.responseData as UserPointResponse?)?.point.toString())
        }
    }
}
