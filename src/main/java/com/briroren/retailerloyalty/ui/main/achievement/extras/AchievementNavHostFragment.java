/*
 * Declares a final NavHostFragment subclass that adds no behaviour, only a zero-valued constant.
 */
package com.briroren.retailerloyalty.ui.main.achievement.extras;

import androidx.navigation.fragment.NavHostFragment;

public final class AchievementNavHostFragment extends NavHostFragment {
   public static final int $stable = 0;
}
