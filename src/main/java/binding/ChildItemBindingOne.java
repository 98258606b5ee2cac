/*
 * Inflates and holds one one-bill sub-event tile: its container, icon, lock image, range text and
 * target text.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.briroren.retailerloyalty.R;

/**
 * One sub-event tile (one-bill rows). (layout sub_child_one_bill_item)
 */
public final class ChildItemBindingOne {
    public final ConstraintLayout root;
    public final ConstraintLayout constnContainer;
    public final AppCompatImageView imgIcon;
    public final AppCompatImageView imgLockId;
    public final TextView txtRange;
    public final TextView txtTargetSuperGold;

    public ChildItemBindingOne(ConstraintLayout root, ConstraintLayout constnContainer, AppCompatImageView imgIcon, AppCompatImageView imgLockId, TextView txtRange, TextView txtTargetSuperGold) {
        this.root = root;
        this.constnContainer = constnContainer;
        this.imgIcon = imgIcon;
        this.imgLockId = imgLockId;
        this.txtRange = txtRange;
        this.txtTargetSuperGold = txtTargetSuperGold;
    }

    public static ChildItemBindingOne inflate(LayoutInflater inflater, ViewGroup parent) {
        // The tile is never attached here; whoever receives the root adds it to a parent.
        View root = inflater.inflate(R.layout.sub_child_one_bill_item, parent, false);
        // Lookups are unchecked, so a missing id leaves a null field. The id imgLockid feeds the
        // imgLockId field, and the arguments follow the constructor's order.
        return new ChildItemBindingOne((ConstraintLayout) root, root.findViewById(R.id.constnContainer), root.findViewById(R.id.imgIcon), root.findViewById(R.id.imgLockid), root.findViewById(R.id.txt_range), root.findViewById(R.id.txt_target_super_gold));
    }
}
