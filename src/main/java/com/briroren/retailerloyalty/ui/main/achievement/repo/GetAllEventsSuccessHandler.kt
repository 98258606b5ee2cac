/*
 * Posts the received list of achievement items to the result LiveData as a bare list, unlike the
 * handlers that wrap results in CommonResponseModel.
 */
package com.briroren.retailerloyalty.ui.main.achievement.repo

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.ui.main.achievement.model.AchievementItems

class GetAllEventsSuccessHandler(val result: MutableLiveData<Any?>) : (List<AchievementItems>) -> Unit {
    override fun invoke(response: List<AchievementItems>) {
        result.postValue(response)
    }

}
