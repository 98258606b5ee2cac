/*
 * Holds an event's offer-details tab: description, validity, terms, min, max and monthly-revenue
 * texts, plus the list of sub-event rows, inside a NestedScrollView root.
 */
package binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The offer-details tab of an event (layout order_data_fragment): texts and the sub-event rows.
 */
public final class OrderDataBinding {
    public final NestedScrollView root;
    public final RecyclerView orderRecycle;
    public final AppCompatTextView tvDescriptionId;
    public final AppCompatTextView tvMaxId;
    public final AppCompatTextView tvMinId;
    public final TextView tvMonthlyRevenu;
    public final AppCompatTextView tvTermConditionId;
    public final AppCompatTextView tvValidityId;

    /**
     * Stored as passed. Five parameters are AppCompatTextView, so the compiler cannot catch two of
     * them swapped, and callers must follow the parameter names and order.
     */
    public OrderDataBinding(NestedScrollView root, RecyclerView orderRecycle, AppCompatTextView tvDescriptionId, AppCompatTextView tvMaxId,
                            AppCompatTextView tvMinId, TextView tvMonthlyRevenu, AppCompatTextView tvTermConditionId, AppCompatTextView tvValidityId) {
        this.root = root;
        this.orderRecycle = orderRecycle;
        this.tvDescriptionId = tvDescriptionId;
        this.tvMaxId = tvMaxId;
        this.tvMinId = tvMinId;
        this.tvMonthlyRevenu = tvMonthlyRevenu;
        this.tvTermConditionId = tvTermConditionId;
        this.tvValidityId = tvValidityId;
    }
}
