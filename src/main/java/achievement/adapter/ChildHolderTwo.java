/*
 * Holds one item of the second child layout for the sub-events adapter. The binding's root is the
 * item view, and the adapter, binding and context are kept for binding.
 */
package achievement.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import binding.ChildItemBindingTwo;

public final class ChildHolderTwo extends RecyclerView.ViewHolder {

    public final SubEventsAdapter adapter;
    public final ChildItemBindingTwo binding;
    public final Context context;


    public ChildHolderTwo(SubEventsAdapter subEventsAdapter, ChildItemBindingTwo childItemBindingTwo, Context context) {
        super(childItemBindingTwo.root);
        // Rejects a null context before any field is set, so a built holder always has one.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = subEventsAdapter;
        this.binding = childItemBindingTwo;
        this.context = context;
    }
}
