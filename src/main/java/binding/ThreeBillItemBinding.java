/*
 * Holds the ConstraintLayout root of such an event row and the RecyclerView that shows its
 * sub-events, both passed in by the caller without checks.
 */
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One event of a first-15-days achievement: its sub-event grid. (layout child_three_bill_first_15_days_to_win_item)
 */
public final class ThreeBillItemBinding {
    public final ConstraintLayout root;
    public final RecyclerView childRecyclerview;

    public ThreeBillItemBinding(ConstraintLayout root, RecyclerView childRecyclerview) {
        this.root = root;
        this.childRecyclerview = childRecyclerview;
    }
}
