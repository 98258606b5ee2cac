package app.orderhistory.adapter;

import androidx.recyclerview.widget.s1_2;

import binding.OrderStatusBinding;

/**
 * Row holder whose item view is the binding's root.
 */
public final class OrderStatusViewHolder extends s1_2 {

    public final OrderStatusBinding binding;

    public OrderStatusViewHolder(OrderStatusBinding itemView) {
        super(itemView.root);

        this.binding = itemView;
    }
}
