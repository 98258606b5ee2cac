/*
 * Keeps one status row's OrderStatusBinding and passes its root view to RecyclerView.ViewHolder
 * for recycling.
 */
package app.orderhistory.adapter;

import androidx.recyclerview.widget.RecyclerView;

import binding.OrderStatusBinding;

public final class OrderStatusViewHolder extends RecyclerView.ViewHolder {

    public final OrderStatusBinding binding;

    public OrderStatusViewHolder(OrderStatusBinding itemView) {
        super(itemView.root);

        this.binding = itemView;
    }
}
