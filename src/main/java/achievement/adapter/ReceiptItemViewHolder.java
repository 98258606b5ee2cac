/*
 * Holds a receipt row's views, the EventsAdapter2 that owns it, and a context. The binding's root
 * is handed to the base class as the item view.
 */
package achievement.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import binding.FillProfileItemBinding;

public final class ReceiptItemViewHolder extends RecyclerView.ViewHolder {
    public final EventsAdapter2 listener;
    public final FillProfileItemBinding binding;
    public final Context context;

    public ReceiptItemViewHolder(EventsAdapter2 listener, FillProfileItemBinding binding, Context context) {
        super(binding.root);
        this.listener = listener;
        this.binding = binding;
        this.context = context;
    }
}
