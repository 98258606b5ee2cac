/*
 * Holds the inflated views of one achievement row, plus the click callback and context that
 * EventsAdapter reads when it binds that row.
 */
package achievement.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import binding.AchievementItemBinding;

public final class AchievementViewHolder extends RecyclerView.ViewHolder {
    /**
     * Fixed at 0 by the static initializer below, the same number EventsAdapter uses for its
     * achievement mode.
     */
    public static final int viewType;
    // binding property for easy access
    public final AchievementItemBinding binding;
    public final AchievementClickListener callback;
    public final Context context;

    static {
        viewType = 0;
    }

    public AchievementViewHolder(AchievementItemBinding binding, AchievementClickListener callback, Context context) {
        super(binding.root);
        this.binding = binding;
        this.callback = callback;
        this.context = context;
    }
}
