/*
 * Holds the views of one focus-SKU achievement event, which are the icon, the lock image, two
 * texts and a nested list for its sub-events. All of them are passed in already found and stored
 * unchecked in public final fields.
 */
package binding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One event of a focus-SKU achievement: icon, lock, texts and its sub-event list. (layout child_four_focus_sku_revenue_item)
 */
public final class FocusSkuItemBinding {
    public final LinearLayoutCompat root;
    /**
     * Nested list placed inside this single event row; nothing in this class gives it an adapter
     * or a layout manager.
     */
    public final RecyclerView childRecyclerview;
    public final AppCompatImageView imgIcon;
    public final AppCompatImageView imgLockid;
    public final TextView txtSuperGold;
    public final TextView txtTargetSuperGold;

    public FocusSkuItemBinding(LinearLayoutCompat root, RecyclerView childRecyclerview, AppCompatImageView imgIcon, AppCompatImageView imgLockid, TextView txtSuperGold, TextView txtTargetSuperGold) {
        this.root = root;
        this.childRecyclerview = childRecyclerview;
        this.imgIcon = imgIcon;
        this.imgLockid = imgLockid;
        this.txtSuperGold = txtSuperGold;
        this.txtTargetSuperGold = txtTargetSuperGold;
    }
}
