/*
 * Holds the views of one focus-SKU sub-event row: an icon, a lock image and two texts. The views
 * are supplied by the caller, not inflated or checked here. As in the one-bill tile, the lock is
 * an image, whereas the two-bill and first-15-days tiles type it as a button.
 */
package binding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * One sub-event row (focus-SKU rows). (layout sub_child_four_focus_sku_revenue_item)
 */
public final class ChildItemBindingSeven {
    public final LinearLayoutCompat root;
    public final AppCompatImageView imgIcon;
    public final AppCompatImageView imgLockId;
    public final TextView txtSuperGold;
    public final TextView txtTargetSuperGold;

    public ChildItemBindingSeven(LinearLayoutCompat root, AppCompatImageView imgIcon, AppCompatImageView imgLockId, TextView txtSuperGold, TextView txtTargetSuperGold) {
        this.root = root;
        this.imgIcon = imgIcon;
        this.imgLockId = imgLockId;
        this.txtSuperGold = txtSuperGold;
        this.txtTargetSuperGold = txtTargetSuperGold;
    }
}
