/*
 * Holds one item of the first child layout for the sub-events adapter. The binding's root is the
 * item view, and the adapter, binding and context are kept for binding.
 */
package achievement.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import binding.ChildItemBindingOne;

public final class ChildHolderOne extends RecyclerView.ViewHolder {

    public final SubEventsAdapter adapter;
    public final ChildItemBindingOne binding;
    public final Context context;


    public ChildHolderOne(SubEventsAdapter subEventsAdapter, ChildItemBindingOne childItemBindingOne, Context context) {
        super(childItemBindingOne.root);
        // Rejects a null context before any field is set, so a built holder always has one.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = subEventsAdapter;
        this.binding = childItemBindingOne;
        this.context = context;
    }
}
