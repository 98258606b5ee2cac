/*
 * Declares the hook through which an injection component fills in a SubCategoryFragment.
 */
package rewards.ui;

import com.briroren.retailerloyalty.ui.main.rewards.view.SubCategoryFragment;

public interface SubCategoryFragmentInjector {
    void injectSubCategoryFragment(SubCategoryFragment fragment);
}
