/*
 * Holds one ordered-product row: the product and delivered images, the name and status texts, and
 * an inner layout inside the card root.
 */
package binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of one ordered product row (layout adapter_orders).
 */
public final class OrderItemBinding2 {
    public final CardView root;
    public final AppCompatImageView imgOrderDelivered;
    public final AppCompatImageView imgOrderProduct;
    public final ConstraintLayout lytOrder;
    public final TextView txtOrderName;
    public final TextView txtOrderStatus;

    /**
     * There are two AppCompatImageView and two TextView parameters, so delivered/product and
     * name/status must be passed in this order; a swap compiles without error.
     */
    public OrderItemBinding2(CardView root, AppCompatImageView imgOrderDelivered, AppCompatImageView imgOrderProduct,
                             ConstraintLayout lytOrder, TextView txtOrderName, TextView txtOrderStatus) {
        this.root = root;
        this.imgOrderDelivered = imgOrderDelivered;
        this.imgOrderProduct = imgOrderProduct;
        this.lytOrder = lytOrder;
        this.txtOrderName = txtOrderName;
        this.txtOrderStatus = txtOrderStatus;
    }
}
