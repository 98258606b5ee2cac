/*
 * Holds an event row's views, its owning EventsAdapter2 and a context. The binding's root is
 * passed to the RecyclerView base class as the item view, so it must not be null.
 */
package achievement.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import binding.OneBillItemBinding;

public final class EventItemViewHolder extends RecyclerView.ViewHolder {
    public final EventsAdapter2 listener;
    // binding property for easy access
    public final OneBillItemBinding binding;
    public final Context context;

    public EventItemViewHolder(EventsAdapter2 listener, OneBillItemBinding binding, Context context) {
        super(binding.root);
        this.listener = listener;
        this.binding = binding;
        this.context = context;
    }
}
