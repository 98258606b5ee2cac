/*
 * Handles two click actions chosen by kind, and the meaning of its three Object slots depends on
 * that kind. Kind 0 toggles a terms row between showing and hiding its details, and any other kind
 * opens the order detail screen for a product. The slots are cast only at click time, so a wrong
 * pairing fails then with a ClassCastException.
 */
package app.ui;

import androidx.navigation.fragment.NavHostFragment;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel;
import com.briroren.retailerloyalty.ui.orderHistory.ui.frag.OrderListFragment;
import com.briroren.retailerloyalty.ui.orderHistory.viewmodel.OrderListViewModel;

import app.orderhistory.adapter.OrderItemViewHolder;
import app.orderhistory.task.ProductInterface;

import binding.AdapterTermsBinding;

import androidx.core.content.ContextCompat;

import orders.ActionOrderListToOrderDetail;


public final class OrderClickListener implements View.OnClickListener {

    /**
     * 0 selects the terms toggle; any other value selects order navigation.
     */
    public final int kind;
    /**
     * Holds an ExpandableViewHolder for kind 0, or the ProductInterface that must also be an
     * OrderListFragment otherwise.
     */
    public final Object receiver;
    /**
     * Holds the row's AdapterTermsBinding for kind 0, or the Product to show otherwise.
     */
    public final Object extra;
    /**
     * Holds the Context used for drawables for kind 0, or the OrderItemViewHolder otherwise.
     */
    public final Object owner;

    public OrderClickListener(int kind, Object receiver, Object extra, Object owner) {
        this.kind = kind;
        this.receiver = receiver;
        this.extra = extra;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        int kind = this.kind;
        Object owner = this.owner;
        Object extra = this.extra;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                ExpandableViewHolder holder = (ExpandableViewHolder) receiver;
                AdapterTermsBinding termsBinding = (AdapterTermsBinding) extra;
                Context context = (Context) owner;
                boolean expanded = holder.expanded;
                AppCompatImageView appCompatImageView = termsBinding.imgArrow;
                View detailsView = termsBinding.txtDetails;
                // The current flag decides the action before it is flipped. Traced from the
                // holder's initial true: the first click shows the details with the drop-down
                // arrow and sets the flag false; the second click hides them with the right arrow
                // and sets it true.
                if (expanded) {
                    detailsView.setVisibility(View.VISIBLE);
                    appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_arrow_drop_down));
                } else {
                    detailsView.setVisibility(View.GONE);
                    appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_arrow_right));
                }
                // XOR with true inverts the flag, so each click alternates the next action.
                holder.expanded ^= true;
                return;
            default:
                ProductInterface productInterface = (ProductInterface) receiver;
                OrderHistoryModel.OrdersResponseData.Product product = (OrderHistoryModel.OrdersResponseData.Product) extra;
                OrderItemViewHolder itemHolder = (OrderItemViewHolder) owner;
                int viewType = OrderItemViewHolder.VIEW_TYPE;
                OrderListFragment fragment = (OrderListFragment) productInterface;
                androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                // toArray with a zero-length typed array returns a new array of the right size
                // containing every available status, which the navigation action takes together
                // with the product.
                OrderHistoryModel.OrdersResponseData.AvailableOrderStatus[] statuses = (OrderHistoryModel.OrdersResponseData.AvailableOrderStatus[]) fragment.getViewModel().availableStatus
                        .toArray(new OrderHistoryModel.OrdersResponseData.AvailableOrderStatus[0]);
                navController.navigate(new ActionOrderListToOrderDetail(statuses, product));
                return;
        }
    }
}
