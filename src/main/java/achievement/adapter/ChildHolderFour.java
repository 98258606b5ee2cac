/*
 * Holds one item of the seventh child layout for the sub-events adapter. The binding's root is the
 * item view, and the adapter, binding and context are kept for binding.
 */
package achievement.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import binding.ChildItemBindingSeven;

public final class ChildHolderFour extends RecyclerView.ViewHolder {

    public final SubEventsAdapter adapter;
    public final ChildItemBindingSeven binding;
    public final Context context;


    public ChildHolderFour(SubEventsAdapter subEventsAdapter, ChildItemBindingSeven childItemBindingSeven, Context context) {
        super(childItemBindingSeven.root);
        // Rejects a null context before any field is set, so a built holder always has one.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = subEventsAdapter;
        this.binding = childItemBindingSeven;
        this.context = context;
    }
}
