/*
 * Logs the offer response and its data, then posts the whole CommonResponseModel unchanged,
 * leaving observers to read its success flag; HomeOfferErrorHandler posts the same type with
 * success false.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import com.briroren.retailerloyalty.ui.main.home.model.OfferModel
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.CommonResponseModel

internal class HomeOfferSuccessHandler(val liveData: MutableLiveData<Any?>) :
    (CommonResponseModel<OfferModel>) -> Unit {

    override fun invoke(
        response: CommonResponseModel<OfferModel>
    ) {
        Log.e("hdfbjkdbjffdjkgjkd", "ress ${response.responseData}")
        Log.e(
            "HomeRepo",
            "||==DashboardResponseModel==FireBase=====$response"
        )
        liveData.postValue(response)
    }
}
