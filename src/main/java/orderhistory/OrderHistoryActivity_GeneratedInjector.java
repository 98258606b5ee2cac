/*
 * Declares the single method through which an OrderHistoryActivity gets its injected fields filled
 * in.
 */
package orderhistory;

import com.briroren.retailerloyalty.ui.orderHistory.ui.OrderHistoryActivity;

/**
 * Member injection entry point for OrderHistoryActivity.
 */
public interface OrderHistoryActivity_GeneratedInjector {
    void injectOrderHistoryActivity(OrderHistoryActivity orderHistoryActivity);
}
