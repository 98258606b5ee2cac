/*
 * Turns any error into a failed CommonResponseModel with a fixed user message and posts it, so
 * observers handle success and failure through one model type.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import com.briroren.retailerloyalty.common.NewEmptyParcelable
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.CommonResponseModel

internal class FireBaseTokenErrorHandler(val liveData: MutableLiveData<Any?>) :
    (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Log.e("hdfbjkdbjffdjkgjkd", "erro ${error.localizedMessage}")
        Log.e(
            "HomeRepo",
            "||==DashboardResponseModel==FireBase=====EROORRRR = $error"
        )
        // The caught error is only logged; the model carries just the generic messageToUser text.
        val errorModel = CommonResponseModel<NewEmptyParcelable>(
            success = false,
            error = CommonResponseModel.CustomError(messageToUser = "Something went wrong, please try again.")
        )
        liveData.postValue(errorModel)
    }
}
