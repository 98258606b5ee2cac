/*
 * Navigation action from the order list to the order detail screen, carrying a product and its
 * available order statuses. getArguments packs both into a Bundle under the keys "product" and
 * "availableStatuses". equals, hashCode and toString work over the same two fields.
 */
package orders;

import android.os.Bundle;
import android.os.Parcelable;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Arrays;

import androidx.navigation.NavDirections;

public final class ActionOrderListToOrderDetail implements NavDirections {
    public final int actionId;
    public final OrderHistoryModel.OrdersResponseData.AvailableOrderStatus[] availableStatuses;
    public final OrderHistoryModel.OrdersResponseData.Product product;

    public ActionOrderListToOrderDetail(OrderHistoryModel.OrdersResponseData.AvailableOrderStatus[] availableStatuses, OrderHistoryModel.OrdersResponseData.Product product) {
        this.availableStatuses = availableStatuses;
        this.product = product;
        // The action id is the same resource for every instance; only the two arguments differ.
        this.actionId = R.id.action_orderListFragment_to_orderDetailFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The product goes in as a Parcelable when Product implements Parcelable, otherwise as a
        // Serializable; if it is neither, no "product" entry is written.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(OrderHistoryModel.OrdersResponseData.Product.class);
        OrderHistoryModel.OrdersResponseData.Product product = this.product;
        if (isAssignableFrom) {
            bundle.putParcelable("product", product);
        } else if (Serializable.class.isAssignableFrom(OrderHistoryModel.OrdersResponseData.Product.class)) {
            bundle.putSerializable("product", (Serializable) (Object) product);
        }
        // The array is cast to Parcelable[] so it can go through putParcelableArray.
        bundle.putParcelableArray("availableStatuses", (Parcelable[]) this.availableStatuses);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionOrderListToOrderDetail)) {
            return false;
        }
        ActionOrderListToOrderDetail actionOrderListToOrderDetail = (ActionOrderListToOrderDetail) obj;
        // Intrinsics.areEqual falls back to equals, which for arrays compares references, so two
        // actions match here only when they share the same array object.
        if (!Intrinsics.areEqual(this.availableStatuses, actionOrderListToOrderDetail.availableStatuses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.product, actionOrderListToOrderDetail.product)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the array's content hash times 31 with the product hash, which is 0 when
        // product is null; for example, array hash 2 and product hash 5 give 67.
        int hashCode = Arrays.hashCode(this.availableStatuses) * 31;
        OrderHistoryModel.OrdersResponseData.Product product = this.product;
        return hashCode + (product == null ? 0 : product.hashCode());
    }

    @Override
    public final String toString() {
        return "ActionOrderListFragmentToOrderDetailFragment(availableStatuses=" + Arrays.toString(this.availableStatuses) + ", product=" + this.product + ")";
    }
}
