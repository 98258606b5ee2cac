/*
 * Declares one method that receives an OrderProgressFragment instance for injection.
 */
package app.achievement.ui;

import com.briroren.retailerloyalty.ui.main.achievement.fragment.OrderProgressFragment;

public interface OrderProgressFragmentInjector {
    void injectOrderProgressFragment(OrderProgressFragment fragment);
}
