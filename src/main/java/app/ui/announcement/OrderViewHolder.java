/*
 * RecyclerView holder that gives the order binding's root to the base class as its item view and
 * keeps the binding plus a click listener for later use.
 */
package app.ui.announcement;

import androidx.recyclerview.widget.RecyclerView;

import binding.OrderItemBinding;

public final class OrderViewHolder extends RecyclerView.ViewHolder {
    public final OrderItemBinding binding;
    public final AnnouncementClickListener listener;
    public static final int VIEW_TYPE = 0;

    public OrderViewHolder(OrderItemBinding orderItemBinding, AnnouncementClickListener announcementClickListener) {
        super(orderItemBinding.root);
        this.binding = orderItemBinding;
        this.listener = announcementClickListener;
    }
}
