/*
 * Holds one order row's OrderItemBinding2 and passes its root view to RecyclerView.ViewHolder. The
 * adapter can then reach child views without calling findViewById again.
 */
package app.orderhistory.adapter;

import androidx.recyclerview.widget.RecyclerView;

import binding.OrderItemBinding2;

public final class OrderItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;

    public final OrderItemBinding2 binding;

    static {
        VIEW_TYPE = 0;
    }

    public OrderItemViewHolder(OrderItemBinding2 itemView) {
        super(itemView.root);

        this.binding = itemView;
    }
}
