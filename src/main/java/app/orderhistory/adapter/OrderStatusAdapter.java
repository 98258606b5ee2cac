/*
 * Renders an order's status steps as RecyclerView rows. onCreateViewHolder inflates
 * adapter_order_status and checks four child views into an OrderStatusBinding. onBindViewHolder
 * sets the status text, a flag drawable and a formatted creation date. Whether a createdAt value
 * exists decides between the pending and the completed flag icons.
 */
package app.orderhistory.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import androidx.core.content.ContextCompat;

import binding.OrderStatusBinding;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel;
import com.briroren.retailerloyalty.ui.orderHistory.ui.OrderHistoryActivity;
import com.briroren.retailerloyalty.util.AppUtils;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OrderStatusAdapter extends RecyclerView.Adapter {
    public final OrderHistoryActivity activity;
    public final ArrayList statuses;


    public OrderStatusAdapter(OrderHistoryActivity activity, ArrayList statuses) {
        // Only the list is checked; a null activity fails later, in onBindViewHolder.
        Intrinsics.checkNotNullParameter(statuses, "orderStatuses");
        this.activity = activity;
        this.statuses = statuses;
    }

    @Override
    public final int getItemCount() {
        return this.statuses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String formatIsoToDayMonthYear;
        OrderStatusViewHolder orderStatusViewHolder = (OrderStatusViewHolder) holder;
        Object item = this.statuses.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "orderStatuses[position]");
        OrderHistoryModel.OrdersResponseData.Product.OrderDetail.OrderStatus orderStatus = (OrderHistoryModel.OrdersResponseData.Product.OrderDetail.OrderStatus) item;
        OrderHistoryActivity orderHistoryActivity = this.activity;
        Intrinsics.checkNotNullParameter(orderHistoryActivity, "orderHistoryActivity");
        OrderStatusBinding orderStatusBinding = orderStatusViewHolder.binding;
        orderStatusBinding.txtStatus.setText(orderStatus.getStatus());
        // Set to 1 once a non-Delivered step has a createdAt value. It then picks a formatted date
        // over empty text.
        int hasDate = 0;
        // The match is exact and case-sensitive, unlike the order list's check, so "delivered" is
        // drawn as a non-Delivered step.
        if (Intrinsics.areEqual(orderStatus.getStatus(), "Delivered")) {
            orderStatusBinding.imgStatusFlow.setVisibility(View.GONE);
            if (orderStatus.getCreatedAt() == null) {
                // Without a date, a Delivered row shows empty date text and the pending flag. It
                // returns early so the code for other steps never runs.
                orderStatusBinding.txtStstusDate.setText("");
                orderStatusBinding.imgStatusFlag.setBackground(ContextCompat.getDrawable(orderHistoryActivity, com.briroren.retailerloyalty.R.drawable.ic_pending));
                return;
            }
            TextView textView = orderStatusBinding.txtStstusDate;
            String date = orderStatus.getCreatedAt();
            // getCreatedAt is read again here, so it is checked for null a second time.
            Intrinsics.checkNotNull(date);
            textView.setText(AppUtils.formatIsoToDayMonthYear(date));
            orderStatusBinding.imgStatusFlag.setBackground(ContextCompat.getDrawable(orderHistoryActivity, com.briroren.retailerloyalty.R.drawable.ic_complete));
            return;
        }
        // Set explicitly because a recycled holder may have had the image hidden by a Delivered
        // row.
        orderStatusBinding.imgStatusFlow.setVisibility(View.VISIBLE);
        if (orderStatus.getCreatedAt() == null) {
            // For example, a "Shipped" step with a null createdAt gets the pending icon and empty
            // text. With a date, it gets ic_current_completing and the formatted date.
            orderStatusBinding.imgStatusFlag.setBackground(ContextCompat.getDrawable(orderHistoryActivity, com.briroren.retailerloyalty.R.drawable.ic_pending));
        } else {
            orderStatusBinding.imgStatusFlag.setBackground(ContextCompat.getDrawable(orderHistoryActivity, com.briroren.retailerloyalty.R.drawable.ic_current_completing));
            hasDate = 1;
        }
        TextView textView2 = orderStatusBinding.txtStstusDate;
        if (hasDate != 0) {
            String date2 = orderStatus.getCreatedAt();
            Intrinsics.checkNotNull(date2);
            formatIsoToDayMonthYear = AppUtils.formatIsoToDayMonthYear(date2);
        } else {
            formatIsoToDayMonthYear = "";
        }
        // The text is always set, even to empty, so a recycled row never keeps an old date.
        textView2.setText(formatIsoToDayMonthYear);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(this.activity).inflate(com.briroren.retailerloyalty.R.layout.adapter_order_status, recyclerView, false);
        // missingId follows each lookup, so the thrown message names the first missing view.
        int missingId = com.briroren.retailerloyalty.R.id.img_status_flag;
        AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(com.briroren.retailerloyalty.R.id.img_status_flag);
        if (appCompatImageView != null) {
            missingId = com.briroren.retailerloyalty.R.id.img_status_flow;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) inflate.findViewById(com.briroren.retailerloyalty.R.id.img_status_flow);
            if (appCompatImageView2 != null) {
                missingId = com.briroren.retailerloyalty.R.id.txt_status;
                TextView textView = (TextView) inflate.findViewById(com.briroren.retailerloyalty.R.id.txt_status);
                if (textView != null) {
                    missingId = com.briroren.retailerloyalty.R.id.txt_ststus_date;
                    TextView textView2 = (TextView) inflate.findViewById(com.briroren.retailerloyalty.R.id.txt_ststus_date);
                    if (textView2 != null) {
                        // The root is cast to ConstraintLayout, so the layout's root must be one.
                        return new OrderStatusViewHolder(new OrderStatusBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, textView, textView2));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
