/*
 * Declares one method that receives an OrderDataFragment for injection.
 */
package app.achievement.ui;

import com.briroren.retailerloyalty.ui.main.achievement.fragment.OrderDataFragment;

public interface OrderDataFragmentInjector {
    void injectOrderDataFragment(OrderDataFragment fragment);
}
