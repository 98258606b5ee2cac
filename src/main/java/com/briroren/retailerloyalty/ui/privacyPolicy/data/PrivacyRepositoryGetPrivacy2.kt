/*
 * Turns a failed server fetch into an error response on the LiveData: no data, a CustomError
 * holding the throwable's message, and isFromServer false.
 */
package com.briroren.retailerloyalty.ui.privacyPolicy.data

import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseModel

class PrivacyRepositoryGetPrivacy2(private val liveData: MutableLiveData<CommonResponseModel<TermsResponseModel>>) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val throwable = p1 as Throwable

        // localizedMessage may be null, so the error message can be null.
        val customError = CommonResponseModel.CustomError(
            message = throwable.localizedMessage
        )

        val response = CommonResponseModel<TermsResponseModel> (
            null,
            customError = customError,
            isFromServer = false
        )

        liveData.value = response
    }
}
