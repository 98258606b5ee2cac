/*
 * Callback receiving the reward item whose redeem button was tapped.
 */
package app.rewards;

import com.briroren.retailerloyalty.ui.main.rewards.model.SubCategoryItemsModel;

/**
 * Redeem tap on one reward item.
 */
public interface SubCategoryActionListener {
    void onRedeemBtnClick(SubCategoryItemsModel.Items products);
}
