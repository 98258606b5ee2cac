/*
 * Declares one method that receives a ChildAchievementFragment instance for injection.
 */
package app.achievement.ui;

import com.briroren.retailerloyalty.ui.main.achievement.fragment.ChildAchievementFragment;

public interface ChildAchievementFragmentInjector {
    void injectChildAchievementFragment(ChildAchievementFragment fragment);
}
