/*
 * Declares a single hook that receives a BaseFragment to act on.
 */
package app.inject;

import com.briroren.retailerloyalty.ui.main.BaseFragment;

public interface BaseFragmentInjector {
    void injectBaseFragment(BaseFragment baseFragment);
}
