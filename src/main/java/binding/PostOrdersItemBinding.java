/*
 * Gives the code that fills one purchase item row typed access to the row's layout root, its image
 * and its product name and description text views.
 */
package binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Holds the views of one item row of the purchase screen (layout post_orders_item).
 */
public final class PostOrdersItemBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView imgId;
    public final AppCompatTextView tvProductDesc;
    public final AppCompatTextView tvProductName;

    /**
     * Stores the four views as passed; nothing is looked up here, so the caller finds them in the
     * inflated row first.
     */
    public PostOrdersItemBinding(LinearLayoutCompat root, AppCompatImageView imgId, AppCompatTextView tvProductDesc,
                                 AppCompatTextView tvProductName) {
        this.root = root;
        this.imgId = imgId;
        this.tvProductDesc = tvProductDesc;
        this.tvProductName = tvProductName;
    }
}
