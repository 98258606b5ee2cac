/*
 * Holds one fill-profile item for the sub-events adapter. The binding's root is the item view, and
 * the adapter, binding and context are kept so the code that binds it can reach them.
 */
package achievement.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import binding.FillProfileItemBinding;

public final class ChildHolderFive extends RecyclerView.ViewHolder {

    public final SubEventsAdapter adapter;
    public final FillProfileItemBinding binding;
    public final Context context;


    public ChildHolderFive(SubEventsAdapter subEventsAdapter, FillProfileItemBinding fillProfileItemBinding, Context context) {
        super(fillProfileItemBinding.root);
        // Rejects a null context before any field is set, so a built holder always has one.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = subEventsAdapter;
        this.binding = fillProfileItemBinding;
        this.context = context;
    }
}
