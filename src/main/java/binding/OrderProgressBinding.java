/*
 * Holds an event's progress tab: left and right header texts, the row list, left and right footer
 * texts, and a no-data text that is shown in place of the rows.
 */
package binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The progress tab of an event (layout order_progress_fragment): header, rows, footer and the
 * no-data text.
 */
public final class OrderProgressBinding {
    public final LinearLayoutCompat root;
    public final RecyclerView orderRecycle;
    public final AppCompatTextView tvFooterLeft;
    public final AppCompatTextView tvFooterRight;
    public final AppCompatTextView tvLeftHeaderId;
    public final AppCompatTextView tvNoData;
    public final AppCompatTextView tvRightHeaderId;

    /**
     * Stored as passed. Five parameters are AppCompatTextView, so only their order ties each
     * header, footer or no-data text to its field.
     */
    public OrderProgressBinding(LinearLayoutCompat root, RecyclerView orderRecycle, AppCompatTextView tvFooterLeft, AppCompatTextView tvFooterRight,
                                AppCompatTextView tvLeftHeaderId, AppCompatTextView tvNoData, AppCompatTextView tvRightHeaderId) {
        this.root = root;
        this.orderRecycle = orderRecycle;
        this.tvFooterLeft = tvFooterLeft;
        this.tvFooterRight = tvFooterRight;
        this.tvLeftHeaderId = tvLeftHeaderId;
        this.tvNoData = tvNoData;
        this.tvRightHeaderId = tvRightHeaderId;
    }
}
