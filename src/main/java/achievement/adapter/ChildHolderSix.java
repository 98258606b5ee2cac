/*
 * Holds one others-item for the sub-events adapter and keeps only the adapter. The binding is
 * reachable just through the item view, which is its root.
 */
package achievement.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import binding.OthersItemBinding;

public final class ChildHolderSix extends RecyclerView.ViewHolder {

    public final SubEventsAdapter adapter;


    public ChildHolderSix(SubEventsAdapter subEventsAdapter, OthersItemBinding othersItemBinding, Context context) {
        super(othersItemBinding.root);
        // The context is null-checked but not stored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = subEventsAdapter;
    }
}
