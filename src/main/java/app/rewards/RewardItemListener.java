/*
 * Callback receiving the sub-category items of the tapped reward category card.
 */
package app.rewards;

import com.briroren.retailerloyalty.ui.main.rewards.model.GetRewardCategoryModel;

/**
 * Tap on a reward category card.
 */
public interface RewardItemListener {
    void openSubCategory(GetRewardCategoryModel.SubCategoryItems items);
}
