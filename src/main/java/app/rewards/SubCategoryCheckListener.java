/*
 * Keeps the fragment's selection of reward items and each item's checked flag in step with a row's
 * checkbox. On each change it adds or removes the item from the fragment's selectedItems and shows
 * the fragment's redeem button only when more than one item is selected.
 */
package app.rewards;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.briroren.retailerloyalty.ui.main.rewards.model.SubCategoryItemsModel;
import com.briroren.retailerloyalty.ui.main.rewards.view.SubCategoryFragment;

import databinding.FragmentRewardSubCategoryBinding;

public final class SubCategoryCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SubCategoryActionListener fragment;
    public final SubCategoryItemsModel.Items subCategory;
    public final int position;

    public SubCategoryCheckListener(SubCategoryActionListener fragment,
                                         int position, SubCategoryItemsModel.Items subCategory) {

        this.fragment = fragment;
        this.position = position;
        this.subCategory = subCategory;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SubCategoryItemsModel.Items subCategory = this.subCategory;
        SubCategoryActionListener listener = this.fragment;
        if (listener != null) {
            // The listener must be a SubCategoryFragment, since its selection set and binding are
            // reached directly.
            SubCategoryFragment subCategoryFragment = (SubCategoryFragment) listener;
            Log.e("onCheckBoxClick", subCategory.getName() + " == " + position);

            if (isChecked) {
                subCategoryFragment.selectedItems.add(subCategory);
            } else {
                subCategoryFragment.selectedItems.remove(subCategory);
            }

            // With two or more selected the button shows; with one or none it is hidden.
            if (subCategoryFragment.selectedItems.size() > 1) {
                FragmentRewardSubCategoryBinding binding = subCategoryFragment.getBinding();
                binding.btnRedeemNow.setVisibility(View.VISIBLE);
            } else {
                FragmentRewardSubCategoryBinding binding = subCategoryFragment.getBinding();
                binding.btnRedeemNow.setVisibility(View.GONE);
            }
        }

        // Runs even without a listener so the flag the adapter reads back when rebinding matches
        // the checkbox.
        subCategory.setChecked(isChecked);
    }
}
