/*
 * Callback contract through which an achievement row hands the tapped AchievementItems to its host
 * screen.
 */
package achievement.adapter;

import com.briroren.retailerloyalty.ui.main.achievement.model.AchievementItems;

/**
 * The screen that hosts the achievements grid rows (AchievementViewHolder).
 */
public interface AchievementClickListener {
    void onAchievementClicked(AchievementItems item);
}
