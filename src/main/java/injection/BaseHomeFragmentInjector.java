/*
 * Declares the single call through which a BaseHomeFragment receives its injected members.
 */
package injection;

import com.briroren.retailerloyalty.ui.main.home.BaseHomeFragment;

/**
 * Member injection entry point for BaseHomeFragment.
 */
public interface BaseHomeFragmentInjector {
    void injectBaseHomeFragment(BaseHomeFragment baseHomeFragment);
}
