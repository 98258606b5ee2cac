package com.briroren.retailerloyalty.ui.main.home.repo

import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.home.model.achievement.AchievementResponse

internal class AchievementListHandler(private val liveData: MutableLiveData<Any?>) :
    (List<AchievementList?>) -> Unit {

    override fun invoke(achievements: List<AchievementList?>) {
        // Wraps the list in a synthetic success response with code 200, so observers handle it
        // like a network reply. The list is copied into an ArrayList.
        liveData.i(CommonResponseModel(
            AchievementResponse(ArrayList(achievements)),
            error = null,
            responseCode = 200,
            success = true
        ))
    }
}
