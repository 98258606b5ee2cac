/*
 * Declares the hook through which an injection component fills in a RewardFragment.
 */
package rewards.ui;

import com.briroren.retailerloyalty.ui.main.rewards.view.RewardFragment;

public interface RewardFragmentInjector {
    void injectRewardFragment(RewardFragment fragment);
}
