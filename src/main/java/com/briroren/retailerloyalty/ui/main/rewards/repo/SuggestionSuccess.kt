/*
 * Posts the items of a SubCategoryItemsModel reply through postValue, so it may run on any thread.
 */
package com.briroren.retailerloyalty.ui.main.rewards.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.rewards.model.SubCategoryItemsModel

/**
 * A search answered by the server: its items go to the search result list.
 */
internal class SuggestionSuccess(
    val liveData: MutableLiveData<Any?>
) : Function1<CommonResponseModel<*>, Unit> {
    override fun invoke(response: CommonResponseModel<*>) {
        Log.e("RewardRepo", "API-Success: ${response.responseData}")
        // No data or no items posts an empty list, clearing the results. Data of another type
        // fails the cast with ClassCastException.
        liveData.postValue((response.responseData as SubCategoryItemsModel?)?.items ?: listOf<SubCategoryItemsModel.Items>())
    }
}
