/*
 * Wraps achievement events in a successful response model with code 200 and posts it to LiveData,
 * in the same shape as a network reply.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import com.briroren.retailerloyalty.ui.main.home.model.achievement.Dash_Achive_Events
import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.home.model.achievement.AchievementResponse

internal class AchievementListHandler(private val liveData: MutableLiveData<Any?>) :
    (List<Dash_Achive_Events?>) -> Unit {

    override fun invoke(achievements: List<Dash_Achive_Events?>) {
        // A new ArrayList copy is posted, so later edits to the input list do not reach observers.
        liveData.postValue(CommonResponseModel(
            AchievementResponse(ArrayList(achievements)),
            error = null,
            responseCode = 200,
            success = true
        ))
    }
}
