/*
 * Forwards a tap on a row's redeem button to the listener's onRedeemBtnClick with the item bound
 * to that row.
 */
package app.rewards;

import android.view.View;

import com.briroren.retailerloyalty.ui.main.rewards.model.SubCategoryItemsModel;
import com.briroren.retailerloyalty.ui.main.rewards.view.SubCategoryFragment;

public final class SubCategoryClickListener implements View.OnClickListener {
    public final SubCategoryActionListener fragment;
    public final SubCategoryItemsModel.Items subCategory;

    public SubCategoryClickListener(
            SubCategoryActionListener fragment,
            int position, SubCategoryItemsModel.Items subCategory
    ) {
        this.fragment = fragment;
        this.subCategory = subCategory;
    }

    @Override
    public void onClick(View view) {
        SubCategoryItemsModel.Items subCategory = this.subCategory;
        SubCategoryActionListener fragment = this.fragment;
        // With a null listener the tap does nothing and no error is raised.
        if (fragment != null)
            fragment.onRedeemBtnClick(subCategory);
    }
}
