/*
 * Declares one method that receives an OrderDetailFragment for injection.
 */
package app.achievement.ui;

import com.briroren.retailerloyalty.ui.main.achievement.fragment.OrderDetailFragment;

public interface OrderDetailFragmentInjector {
    void injectOrderDetailFragment(OrderDetailFragment fragment);
}
