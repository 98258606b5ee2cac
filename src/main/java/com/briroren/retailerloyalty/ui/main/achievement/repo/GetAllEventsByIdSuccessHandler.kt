package com.briroren.retailerloyalty.ui.main.achievement.repo

import androidx.lifecycle.c0_2

import com.briroren.retailerloyalty.ui.main.achievement.model.AchievementItems

class GetAllEventsByIdSuccessHandler(val result: c0_2) : (AchievementItems) -> Unit {
    /**
     * Forwards the single item without wrapping it, unlike GetProgressSuccessHandler.
     */
    override fun invoke(response: AchievementItems) {
        result.i(response)
    }

}
