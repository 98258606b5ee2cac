/*
 * Declares the call that fills the injected members of an AchievementFragment when invoked.
 */
package injection;

import com.briroren.retailerloyalty.ui.main.achievement.AchievementFragment;

/**
 * Member injection entry point for AchievementFragment.
 */
public interface AchievementFragmentInjector {
    void injectAchievementFragment(AchievementFragment achievementFragment);
}
