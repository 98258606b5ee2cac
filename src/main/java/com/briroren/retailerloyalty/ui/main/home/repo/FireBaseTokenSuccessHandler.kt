/*
 * Logs the token response and its data under two tags, then posts the whole CommonResponseModel
 * unchanged, without checking its success flag. The matching error handler posts the same model
 * type with success false.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import com.briroren.retailerloyalty.common.NewEmptyParcelable
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.CommonResponseModel

internal class FireBaseTokenSuccessHandler(val liveData: MutableLiveData<Any?>) :
    (CommonResponseModel<NewEmptyParcelable>) -> Unit {

    override fun invoke(response: CommonResponseModel<NewEmptyParcelable>) {
        Log.e("hdfbjkdbjffdjkgjkd", "ress ${response.responseData}")
        Log.e(
            "HomeRepo",
            "||==DashboardResponseModel==FireBase=====$response"
        )
        liveData.postValue(response)
    }
}
