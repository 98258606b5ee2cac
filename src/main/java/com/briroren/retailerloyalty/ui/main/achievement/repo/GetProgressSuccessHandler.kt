/*
 * Wraps a progress response in CommonResponseModel, passing null, 200 and true as the other
 * arguments, and posts it in the same shape as the other wrapped results.
 */
package com.briroren.retailerloyalty.ui.main.achievement.repo

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.achievement.model.ProgressResponse

class GetProgressSuccessHandler(val result: MutableLiveData<Any?>) :
    (ProgressResponse) -> Unit {
    override fun invoke(response: ProgressResponse) {
        result.postValue(CommonResponseModel(response, null, 200, true))
    }

}
