/*
 * Binds a list of order products to RecyclerView rows. onCreateViewHolder inflates adapter_orders,
 * checks each required child view and wraps them in an OrderItemBinding2 held by an
 * OrderItemViewHolder. onBindViewHolder fills in the name, status, delivered icon and image from
 * the product at the given position. It also attaches a click listener that reaches the
 * ProductInterface.
 */
package app.orderhistory.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.orderhistory.task.ProductInterface;
import app.ui.OrderClickListener;

import binding.OrderItemBinding2;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel;
import com.briroren.retailerloyalty.ui.orderHistory.ui.OrderHistoryActivity;
import com.briroren.retailerloyalty.ui.orderHistory.ui.frag.OrderListFragment;


import kotlin.text.StringsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OrderHistoryAdapter extends RecyclerView.Adapter {
    public final OrderHistoryActivity activity;
    /**
     * Public and reassignable. getItemCount and onBindViewHolder read it directly at each call, so
     * a new list is drawn only after the adapter is notified.
     */
    public ArrayList products;
    public final ProductInterface productInterface;


    /**
     * The fragment is stored as a ProductInterface, so it must implement that interface. Activity
     * is not checked here; onBindViewHolder checks it on every bind, so a null activity fails only
     * at bind time.
     */
    public OrderHistoryAdapter(OrderHistoryActivity activity, ArrayList products, OrderListFragment productInterface) {
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(productInterface, "productInterface");
        this.activity = activity;
        this.products = products;
        this.productInterface = productInterface;
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String statusText;
        OrderItemViewHolder orderItemViewHolder = (OrderItemViewHolder) holder;
        // Elements are untyped: a null element fails this check, and a non-Product element fails
        // the cast below.
        Object item = this.products.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "products[position]");
        OrderHistoryModel.OrdersResponseData.Product product = (OrderHistoryModel.OrdersResponseData.Product) item;
        OrderHistoryActivity orderHistoryActivity = this.activity;
        Intrinsics.checkNotNullParameter(orderHistoryActivity, "orderHistoryActivity");
        ProductInterface productInterface = this.productInterface;
        Intrinsics.checkNotNullParameter(productInterface, "productInterface");
        OrderItemBinding2 binding = orderItemViewHolder.binding;
        // A null name falls back to the na string resource.
        binding.txtOrderName.setText(product.getName() != null ? product.getName() : orderHistoryActivity.getString(R.string.na));
        // getOrder() itself must be non-null; only its status is checked for null.
        if (product.getOrder().getStatus() == null) {
            statusText = orderHistoryActivity.getString(R.string.na);
        } else {
            // The match ignores case, so "delivered" also shows the icon. Visibility is set in
            // both branches because recycled rows would otherwise keep a previous row's state.
            if (StringsKt.equals(product.getOrder().getStatus(), "Delivered", true)) {
                binding.imgOrderDelivered.setVisibility(View.VISIBLE);
                statusText = product.getOrder().getStatus();
            } else {
                binding.imgOrderDelivered.setVisibility(View.GONE);
                statusText = product.getOrder().getStatus();
            }
        }
        binding.txtOrderStatus.setText(statusText);
        // A null URL skips Glide entirely. The broken-image placeholder is shown only while a
        // non-null URL is loading.
        String imageUrl = product.getImageUrl();
        if (imageUrl != null) {
            com.bumptech.glide.Glide.with(orderHistoryActivity).load(imageUrl).placeholder(com.briroren.retailerloyalty.R.drawable.ic_broken_image).into(binding.imgOrderProduct);
        }
        // A new listener is built on each bind, so it always carries the product currently bound
        // to this holder.
        binding.lytOrder.setOnClickListener(new OrderClickListener(1, productInterface, product, orderItemViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(this.activity).inflate(com.briroren.retailerloyalty.R.layout.adapter_orders, recyclerView, false);
        // missingId is moved to each id just before that id is looked up, so the thrown message
        // names the first view not found.
        int missingId = com.briroren.retailerloyalty.R.id.img_order_delivered;
        AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(com.briroren.retailerloyalty.R.id.img_order_delivered);
        if (appCompatImageView != null) {
            missingId = com.briroren.retailerloyalty.R.id.img_order_product;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) inflate.findViewById(com.briroren.retailerloyalty.R.id.img_order_product);
            if (appCompatImageView2 != null) {
                missingId = com.briroren.retailerloyalty.R.id.lyt_order;
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(com.briroren.retailerloyalty.R.id.lyt_order);
                if (constraintLayout != null) {
                    missingId = com.briroren.retailerloyalty.R.id.txt_order_name;
                    TextView textView = (TextView) inflate.findViewById(com.briroren.retailerloyalty.R.id.txt_order_name);
                    if (textView != null) {
                        missingId = com.briroren.retailerloyalty.R.id.txt_order_status;
                        TextView textView2 = (TextView) inflate.findViewById(com.briroren.retailerloyalty.R.id.txt_order_status);
                        if (textView2 != null) {
                            // txt_status is required but not kept in the binding; if it is absent,
                            // creation still fails.
                            if (((TextView) inflate.findViewById(com.briroren.retailerloyalty.R.id.txt_status)) != null) {
                                // The root is cast to CardView, so adapter_orders must have a
                                // CardView at its root.
                                return new OrderItemViewHolder(new OrderItemBinding2((CardView) inflate, appCompatImageView, appCompatImageView2, constraintLayout, textView, textView2));
                            }
                            missingId = com.briroren.retailerloyalty.R.id.txt_status;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if lyt_order is absent, missingId
        // holds lyt_order's id and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /** Shows the products list again after it was replaced. */
    public final void refreshItems() {
        notifyDataSetChanged();
    }
}
