package achievement.adapter;

import android.content.Context;

import androidx.recyclerview.widget.s1_2;

import binding.ChildItemBindingSeven;

/**
 * Holder named Four, but built on ChildItemBindingSeven. Keeps the owning adapter, binding and
 * context.
 */
public final class ChildHolderFour extends s1_2 {

    public final SubEventsAdapter adapter;
    public final ChildItemBindingSeven binding;
    public final Context context;


    public ChildHolderFour(SubEventsAdapter subEventsAdapter, ChildItemBindingSeven childItemBindingSeven, Context context) {
        super(childItemBindingSeven.root);
        x7.b_2.r(context, "context");
        this.adapter = subEventsAdapter;
        this.binding = childItemBindingSeven;
        this.context = context;
    }
}
