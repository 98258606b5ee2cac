/*
 * Holds a coupon row's views, the EventsAdapter2 that owns it, and a context for binding. The
 * binding's root becomes the holder's item view.
 */
package achievement.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import binding.ThreeBillItemBinding;

public final class CouponItemViewHolder extends RecyclerView.ViewHolder {
    public final EventsAdapter2 listener;
    public final ThreeBillItemBinding binding;
    public final Context context;

    public CouponItemViewHolder(EventsAdapter2 listener, ThreeBillItemBinding binding, Context context) {
        super(binding.root);
        this.listener = listener;
        this.binding = binding;
        this.context = context;
    }
}
