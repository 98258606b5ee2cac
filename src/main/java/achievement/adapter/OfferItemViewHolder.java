/*
 * Holds an offer row's views, its owning EventsAdapter2 and a context. The binding's root is
 * handed to the base class as the item view.
 */
package achievement.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import binding.TwoBillItemBinding;

public final class OfferItemViewHolder extends RecyclerView.ViewHolder {
    public final EventsAdapter2 listener;
    public final TwoBillItemBinding binding;
    public final Context context;

    public OfferItemViewHolder(EventsAdapter2 listener, TwoBillItemBinding binding, Context context) {
        super(binding.root);
        this.listener = listener;
        this.binding = binding;
        this.context = context;
    }
}
