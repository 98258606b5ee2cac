/*
 * Holds the ConstraintLayout root of such an event row and its sub-event RecyclerView, both passed
 * in by the caller and stored without checks.
 */
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One event of a two-bill achievement: its sub-event grid. (layout child_two_bill_regulary_to_win_item)
 */
public final class TwoBillItemBinding {
    public final ConstraintLayout root;
    public final RecyclerView childRecyclerview;

    public TwoBillItemBinding(ConstraintLayout root, RecyclerView childRecyclerview) {
        this.root = root;
        this.childRecyclerview = childRecyclerview;
    }
}
