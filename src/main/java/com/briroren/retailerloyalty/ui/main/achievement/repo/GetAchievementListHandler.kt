package com.briroren.retailerloyalty.ui.main.achievement.repo

import androidx.lifecycle.c0_2

import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.achievement.model.AchievementItems
import com.briroren.retailerloyalty.ui.main.achievement.model.AchievementsResponseModel

import r7.l_2

class GetAchievementListHandler(val result: c0_2) :
    (List<AchievementItems>) -> Unit {
    /**
     * Wraps the items as a success with status 200 and an empty message, the same shape as a
     * network response.
     */
    override fun invoke(items: List<AchievementItems>) {
        // Wraps the stored items in a successful response
        result.i(CommonResponseModel(AchievementsResponseModel(l_2.Y1(items), 0, 0, ""), null, 200, true))
    }

}
