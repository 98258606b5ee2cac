/*
 * Holds one item of the third child layout for the sub-events adapter. The binding's root is the
 * item view, and the adapter, binding and context are kept for binding.
 */
package achievement.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import binding.ChildItemBindingThree;

public final class ChildHolderThree extends RecyclerView.ViewHolder {

    public final SubEventsAdapter adapter;
    public final ChildItemBindingThree binding;
    public final Context context;


    public ChildHolderThree(SubEventsAdapter subEventsAdapter, ChildItemBindingThree childItemBindingThree, Context context) {
        super(childItemBindingThree.root);
        // Rejects a null context before any field is set, so a built holder always has one.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = subEventsAdapter;
        this.binding = childItemBindingThree;
        this.context = context;
    }
}
