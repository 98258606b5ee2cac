package achievement.adapter;

import android.content.Context;

import androidx.recyclerview.widget.s1_2;

import binding.ChildItemBindingOne;

/**
 * Holder for sub-event rows using ChildItemBindingOne. Keeps the owning adapter, binding and
 * context.
 */
public final class ChildHolderOne extends s1_2 {

    public final SubEventsAdapter adapter;
    public final ChildItemBindingOne binding;
    public final Context context;


    public ChildHolderOne(SubEventsAdapter subEventsAdapter, ChildItemBindingOne childItemBindingOne, Context context) {
        super(childItemBindingOne.root);
        x7.b_2.r(context, "context");
        this.adapter = subEventsAdapter;
        this.binding = childItemBindingOne;
        this.context = context;
    }
}
