/*
 * Holds one event in the home achievements strip: a circular progress view, the event name and the
 * achieved/max text.
 */
package binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.briroren.retailerloyalty.util.CircularSeekBar;

/**
 * One event of the home achievements strip (layout dash_achievement_item): progress ring, name and
 * achieved/max text.
 */
public final class OrderItemBinding {
    public final ConstraintLayout root;
    /**
     * Progress ring of the app's own CircularSeekBar type.
     */
    public final CircularSeekBar progressId;
    public final AppCompatTextView progressName;
    public final AppCompatTextView progressTotal;

    public OrderItemBinding(ConstraintLayout root, CircularSeekBar progressId, AppCompatTextView progressName, AppCompatTextView progressTotal) {
        this.root = root;
        this.progressId = progressId;
        this.progressName = progressName;
        this.progressTotal = progressTotal;
    }
}
