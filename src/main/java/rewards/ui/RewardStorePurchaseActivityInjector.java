/*
 * Declares the hook through which an injection component fills in a RewardStorePurchaseActivity.
 */
package rewards.ui;

import com.briroren.retailerloyalty.ui.main.rewards.view.RewardStorePurchaseActivity;

public interface RewardStorePurchaseActivityInjector {
    void injectRewardStorePurchaseActivity(RewardStorePurchaseActivity activity);
}
