/*
 * Declares one method that receives a HomeFragment instance for injection.
 */
package home.callbacks;

import com.briroren.retailerloyalty.ui.main.home.fragments.HomeFragment;

public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment fragment);
}
