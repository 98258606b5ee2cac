package achievement.adapter;

import android.content.Context;

import androidx.recyclerview.widget.s1_2;

import binding.OthersItemBinding;

/**
 * Holder for OthersItemBinding rows. Only the owning adapter is stored; binding and context are
 * not kept.
 */
public final class ChildHolderSix extends s1_2 {

    public final SubEventsAdapter adapter;


    public ChildHolderSix(SubEventsAdapter subEventsAdapter, OthersItemBinding othersItemBinding, Context context) {
        super(othersItemBinding.root);
        x7.b_2.r(context, "context");
        this.adapter = subEventsAdapter;
    }
}
