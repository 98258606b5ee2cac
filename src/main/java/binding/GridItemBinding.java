/*
 * Holds one sub-event row, whose min, max and point texts are passed in already found. Since all
 * three share one type, callers must keep the parameter order max, min, point.
 */
package binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * One sub-event row (layout order_data_item): its min, max and point columns.
 */
public final class GridItemBinding {
    public final LinearLayoutCompat root;
    public final AppCompatTextView tvMaxId;
    public final AppCompatTextView tvMinId;
    public final AppCompatTextView tvPointId;

    public GridItemBinding(LinearLayoutCompat root, AppCompatTextView tvMaxId, AppCompatTextView tvMinId, AppCompatTextView tvPointId) {
        this.root = root;
        this.tvMaxId = tvMaxId;
        this.tvMinId = tvMinId;
        this.tvPointId = tvPointId;
    }
}
