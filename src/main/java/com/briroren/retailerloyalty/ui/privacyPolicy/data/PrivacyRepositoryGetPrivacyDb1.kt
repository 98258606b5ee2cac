/*
 * Wraps term rows read from the database in the same TermsResponseModel shape the server returns,
 * so observers handle both sources alike.
 */
package com.briroren.retailerloyalty.ui.privacyPolicy.data

import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermElements
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseData
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseModel

class PrivacyRepositoryGetPrivacyDb1(private val liveData: MutableLiveData<CommonResponseModel<TermsResponseModel>>) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // This is an unchecked cast: the list element type is not verified at runtime.
        val terms = p1 as List<TermElements>

        // The paging fields are fixed and not derived from the list, so count is 15 and page_size
        // is 50 even if the query returned 3 rows.
        val termsData = TermsResponseData(
            15,
            terms,
            null,
            50
        )

        val termsResponse = TermsResponseModel(
            termsResponseData = termsData,
            ResponseStatus = 200,
            success = true
        )

        val response = CommonResponseModel(termsResponse, isFromServer = true)
        liveData.value = response
    }
}
