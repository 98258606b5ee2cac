/*
 * Contract with one method that takes an OrderDetailFragment to inject.
 */
package orders;

import com.briroren.retailerloyalty.ui.orderHistory.ui.frag.OrderDetailFragment;

public interface OrderDetailFragmentInjector {
    void injectOrderDetailFragment(OrderDetailFragment orderDetailFragment);
}
