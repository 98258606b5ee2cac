/*
 * Posts one achievement item to the result LiveData as it is, without wrapping it in
 * CommonResponseModel.
 */
package com.briroren.retailerloyalty.ui.main.achievement.repo

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.ui.main.achievement.model.AchievementItems

class GetAllEventsByIdSuccessHandler(val result: MutableLiveData<Any?>) : (AchievementItems) -> Unit {
    override fun invoke(response: AchievementItems) {
        result.postValue(response)
    }

}
