/*
 * Callback receiving the reward store item whose search result row was tapped.
 */
package app.rewards;

import com.briroren.retailerloyalty.ui.main.rewards.model.SubCategoryItemsModel;

/**
 * Tap on one search result of the reward store.
 */
public interface DealItemListener {
    void onDealClick(SubCategoryItemsModel.Items item);
}
