/*
 * Wraps one one-bill achievement event, which is only a nested sub-event list inside a
 * ConstraintLayout, built from child_one_bill_to_win_item.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.briroren.retailerloyalty.R;

/**
 * One event of a one-bill achievement: its sub-event grid. (layout child_one_bill_to_win_item)
 */
public final class OneBillItemBinding {
    public final ConstraintLayout root;
    public final RecyclerView childRecyclerview;

    public OneBillItemBinding(ConstraintLayout root, RecyclerView childRecyclerview) {
        this.root = root;
        this.childRecyclerview = childRecyclerview;
    }

    /**
     * Inflates against parent without attaching, so parent only supplies layout parameters.
     * child_recyclerview is looked up unchecked, so it is null if the layout lacks that id.
     */
    public static OneBillItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.child_one_bill_to_win_item, parent, false);
        return new OneBillItemBinding((ConstraintLayout) root, root.findViewById(R.id.child_recyclerview));
    }
}
