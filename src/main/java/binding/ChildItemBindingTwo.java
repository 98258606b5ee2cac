/*
 * Holds the views of one two-bill sub-event tile: an icon, imgLockId typed as an AppCompatButton,
 * an outer linear container, a point container, and the range, super gold and target texts. The
 * caller finds and passes every view, and nothing is inflated or checked here. Argument order must
 * follow the constructor exactly, since several parameters share a type and a swap would compile.
 */
package binding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One sub-event tile (two-bill rows). (layout sub_child_two_bill_regulary_to_win_item)
 */
public final class ChildItemBindingTwo {
    public final ConstraintLayout root;
    public final AppCompatImageView imgIcon;
    public final AppCompatButton imgLockId;
    public final LinearLayoutCompat linearId;
    public final LinearLayoutCompat llPointContainer;
    public final TextView txtRange;
    public final TextView txtSuperGold;
    public final TextView txtTargetSuperGold;

    public ChildItemBindingTwo(ConstraintLayout root, AppCompatImageView imgIcon, AppCompatButton imgLockId, LinearLayoutCompat linearId, LinearLayoutCompat llPointContainer, TextView txtRange, TextView txtSuperGold, TextView txtTargetSuperGold) {
        this.root = root;
        this.imgIcon = imgIcon;
        this.imgLockId = imgLockId;
        this.linearId = linearId;
        this.llPointContainer = llPointContainer;
        this.txtRange = txtRange;
        this.txtSuperGold = txtSuperGold;
        this.txtTargetSuperGold = txtTargetSuperGold;
    }
}
