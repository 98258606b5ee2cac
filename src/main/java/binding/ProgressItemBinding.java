/*
 * Keeps final references to a progress row's layout root and its date and value text views, all
 * supplied by the caller through the constructor without null checks.
 */
package binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * One progress row: date and value. (layout order_progress_item)
 */
public final class ProgressItemBinding {
    public final LinearLayoutCompat root;
    public final AppCompatTextView tvOrderDate;
    public final AppCompatTextView tvValues;

    public ProgressItemBinding(LinearLayoutCompat root, AppCompatTextView tvOrderDate, AppCompatTextView tvValues) {
        this.root = root;
        this.tvOrderDate = tvOrderDate;
        this.tvValues = tvValues;
    }
}
