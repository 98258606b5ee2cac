/*
 * RecyclerView holder that gives the announcement binding's root to the base class as its item
 * view and keeps the binding and a Context for code that fills the item.
 */
package app.ui.announcement;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import binding.AnnouncementItemBinding;

public final class AnnouncementViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final AnnouncementItemBinding binding;
    public final Context context;

    public AnnouncementViewHolder(AnnouncementItemBinding announcementItemBinding, Context context) {
        super(announcementItemBinding.root);
        this.binding = announcementItemBinding;
        this.context = context;
    }
}
