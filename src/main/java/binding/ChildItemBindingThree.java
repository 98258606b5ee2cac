/*
 * Holds the views of one first-15-days sub-event tile: an icon, a linear container, two texts and
 * imgLockId. As in the two-bill tile, imgLockId is typed here as an AppCompatButton, while the
 * one-bill and focus-SKU rows type it as an image. All views are passed in by the caller without
 * lookup or checks.
 */
package binding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One sub-event tile (first-15-days rows). (layout sub_child_three_bill_first_15_to_win_item)
 */
public final class ChildItemBindingThree {
    public final ConstraintLayout root;
    public final AppCompatImageView imgIcon;
    public final AppCompatButton imgLockId;
    public final LinearLayoutCompat linearId;
    public final TextView txtSuperGold;
    public final TextView txtTargetSuperGold;

    public ChildItemBindingThree(ConstraintLayout root, AppCompatImageView imgIcon, AppCompatButton imgLockId, LinearLayoutCompat linearId, TextView txtSuperGold, TextView txtTargetSuperGold) {
        this.root = root;
        this.imgIcon = imgIcon;
        this.imgLockId = imgLockId;
        this.linearId = linearId;
        this.txtSuperGold = txtSuperGold;
        this.txtTargetSuperGold = txtTargetSuperGold;
    }
}
