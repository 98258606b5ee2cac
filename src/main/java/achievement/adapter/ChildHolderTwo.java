package achievement.adapter;

import android.content.Context;

import androidx.recyclerview.widget.s1_2;

import binding.ChildItemBindingTwo;

/**
 * Holder for sub-event rows using ChildItemBindingTwo. Keeps the owning adapter, binding and
 * context.
 */
public final class ChildHolderTwo extends s1_2 {

    public final SubEventsAdapter adapter;
    public final ChildItemBindingTwo binding;
    public final Context context;


    public ChildHolderTwo(SubEventsAdapter subEventsAdapter, ChildItemBindingTwo childItemBindingTwo, Context context) {
        super(childItemBindingTwo.root);
        x7.b_2.r(context, "context");
        this.adapter = subEventsAdapter;
        this.binding = childItemBindingTwo;
        this.context = context;
    }
}
