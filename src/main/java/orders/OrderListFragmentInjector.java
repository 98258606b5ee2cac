/*
 * Contract with one method that takes an OrderListFragment to inject.
 */
package orders;

import com.briroren.retailerloyalty.ui.orderHistory.ui.frag.OrderListFragment;

public interface OrderListFragmentInjector {
    void injectOrderListFragment(OrderListFragment orderListFragment);
}
