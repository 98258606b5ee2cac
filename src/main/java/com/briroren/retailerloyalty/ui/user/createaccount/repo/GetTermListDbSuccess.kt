/*
 * Turns the term elements read from the database into a TermsResponseModel built with the fixed
 * values shown, and posts it to liveData. Observers can then handle it the same way as a
 * downloaded list.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.repo

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermElements
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseData
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseModel

class GetTermListDbSuccess(private val liveData: MutableLiveData<CommonResponseModel<*>?>) : (List<TermElements>) -> Unit {
    /**
     * Builds the same response shape as a network result from stored terms. Parent 15 matches the
     * value cleared in GetTermsListSuccess.
     */
    override fun invoke(p1: List<TermElements>) {

        // wrap the stored term elements in a response model
        val response = TermsResponseModel(
            TermsResponseData(15, p1, null, 50), 200, true
        )
        // The dialog flag is true, as in GetTermsListSuccess. An empty list still produces a
        // response, with no elements.
        val resultResponse = CommonResponseModel(responseData = response, isShowDialog = true)
        liveData.postValue(resultResponse)
    }
}
