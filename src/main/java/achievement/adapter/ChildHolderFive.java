package achievement.adapter;

import android.content.Context;

import androidx.recyclerview.widget.s1_2;

import binding.FillProfileItemBinding;

/**
 * Holder reusing FillProfileItemBinding, the same binding the outer type 5 rows use. Keeps
 * adapter, binding and context.
 */
public final class ChildHolderFive extends s1_2 {

    public final SubEventsAdapter adapter;
    public final FillProfileItemBinding binding;
    public final Context context;


    public ChildHolderFive(SubEventsAdapter subEventsAdapter, FillProfileItemBinding fillProfileItemBinding, Context context) {
        super(fillProfileItemBinding.root);
        x7.b_2.r(context, "context");
        this.adapter = subEventsAdapter;
        this.binding = fillProfileItemBinding;
        this.context = context;
    }
}
