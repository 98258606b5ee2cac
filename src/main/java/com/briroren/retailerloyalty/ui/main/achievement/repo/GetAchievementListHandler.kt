/*
 * Wraps a list of achievement items in the same CommonResponseModel type that
 * GetAchievementSuccessHandler posts, so observers can read both the same way.
 */
package com.briroren.retailerloyalty.ui.main.achievement.repo

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.achievement.model.AchievementItems
import com.briroren.retailerloyalty.ui.main.achievement.model.AchievementsResponseModel


class GetAchievementListHandler(val result: MutableLiveData<Any?>) :
    (List<AchievementItems>) -> Unit {
    override fun invoke(items: List<AchievementItems>) {
        // Wraps the stored items in a successful response
        result.postValue(CommonResponseModel(AchievementsResponseModel(items.toMutableList(), 0, 0, ""), null, 200, true))
    }

}
