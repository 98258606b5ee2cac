/*
 * Holds a product row's views, the EventsAdapter2 that owns it, and a context. The binding's root
 * is handed to the base class as the item view.
 */
package achievement.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import binding.FocusSkuItemBinding;

public final class ProductItemViewHolder extends RecyclerView.ViewHolder {
    public final EventsAdapter2 listener;
    public final FocusSkuItemBinding binding;
    public final Context context;

    public ProductItemViewHolder(EventsAdapter2 listener, FocusSkuItemBinding binding, Context context) {
        super(binding.root);
        this.listener = listener;
        this.binding = binding;
        this.context = context;
    }
}
