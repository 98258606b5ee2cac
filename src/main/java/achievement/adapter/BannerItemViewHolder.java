/*
 * Keeps a banner row's views and the EventsAdapter2 that owns it. The context parameter is
 * accepted but not kept, unlike the sibling holders.
 */
package achievement.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import binding.OthersItemBinding;

public final class BannerItemViewHolder extends RecyclerView.ViewHolder {
    public final EventsAdapter2 listener;
    public final OthersItemBinding binding;

    public BannerItemViewHolder(EventsAdapter2 listener, OthersItemBinding binding, Context context) {
        super(binding.root);
        this.listener = listener;
        this.binding = binding;
    }
}
