/*
 * Reports a failed database read as an error response with null data, the throwable's message in a
 * CustomError, and isFromServer false.
 */
package com.briroren.retailerloyalty.ui.privacyPolicy.data

import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseModel

class PrivacyRepositoryGetPrivacyDb2(private val liveData: MutableLiveData<CommonResponseModel<TermsResponseModel>>) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val error = p1 as Throwable
        // localizedMessage may be null, which leaves the CustomError message null.
        val customError = CommonResponseModel.CustomError(
            message = error.localizedMessage
        )
        val response = CommonResponseModel<TermsResponseModel>(
            null,
            customError = customError,
            isFromServer = false
        )
        liveData.value = response
    }
}
