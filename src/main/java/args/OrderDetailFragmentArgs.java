/*
 * Holds the order detail screen's arguments, a product and the array of available order statuses,
 * and rebuilds them from a navigation Bundle.
 */
package args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel;

import java.util.Arrays;

/**
 * The order detail screen's arguments, as ActionOrderListToOrderDetail puts them in the bundle:
 * "product" and "availableStatuses".
 */
public final class OrderDetailFragmentArgs implements NavArgs {
    public final OrderHistoryModel.OrdersResponseData.AvailableOrderStatus[] availableStatuses;
    public final OrderHistoryModel.OrdersResponseData.Product product;

    public OrderDetailFragmentArgs(OrderHistoryModel.OrdersResponseData.AvailableOrderStatus[] availableStatuses,
                                   OrderHistoryModel.OrdersResponseData.Product product) {
        this.availableStatuses = availableStatuses;
        this.product = product;
    }

    /**
     * Returns the stored array itself, so changes made by the caller show through.
     */
    public OrderHistoryModel.OrdersResponseData.AvailableOrderStatus[] getAvailableStatuses() {
        return availableStatuses;
    }

    public OrderHistoryModel.OrdersResponseData.Product getProduct() {
        return product;
    }

    public static OrderDetailFragmentArgs fromBundle(Bundle bundle) {
        // The bundle's class loader must see the app's classes, or unparcelling the statuses and
        // the product fails.
        bundle.setClassLoader(OrderDetailFragmentArgs.class.getClassLoader());
        Parcelable[] raw = bundle.getParcelableArray("availableStatuses");
        // getParcelableArray yields a Parcelable[], which cannot be cast to the typed array.
        // Arrays.copyOf makes a new AvailableOrderStatus[] of the same length, and a missing key
        // gives null.
        OrderHistoryModel.OrdersResponseData.AvailableOrderStatus[] statuses = raw == null ? null
                : Arrays.copyOf(raw, raw.length, OrderHistoryModel.OrdersResponseData.AvailableOrderStatus[].class);
        // A missing product key gives a null product.
        return new OrderDetailFragmentArgs(statuses, bundle.getParcelable("product"));
    }
}
