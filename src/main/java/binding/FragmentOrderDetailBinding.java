/*
 * Groups the views of one order's detail screen: product image and name, the status list, the
 * toolbar, and the address, date and phone texts. The constructor stores them exactly as passed,
 * with no lookup or null check.
 */
package binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one order's detail (layout fragment_order_detail).
 */
public final class FragmentOrderDetailBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgProduct;
    public final RecyclerView rcStatus;
    public final Toolbar toolbar;
    public final TextView txtOrderAddress;
    public final TextView txtOrderDate;
    public final TextView txtOrderPhone;
    public final TextView txtProductName;

    /**
     * Three parameters share the type TextView, so the compiler cannot catch a swap among address,
     * date and phone; callers must pass them in the parameter order.
     */
    public FragmentOrderDetailBinding(ConstraintLayout root, AppCompatImageView imgProduct, RecyclerView rcStatus, Toolbar toolbar,
                                      TextView txtOrderAddress, TextView txtOrderDate, TextView txtOrderPhone,
                                      TextView txtProductName) {
        this.root = root;
        this.imgProduct = imgProduct;
        this.rcStatus = rcStatus;
        this.toolbar = toolbar;
        this.txtOrderAddress = txtOrderAddress;
        this.txtOrderDate = txtOrderDate;
        this.txtOrderPhone = txtOrderPhone;
        this.txtProductName = txtProductName;
    }

    /**
     * Returns the same object as the public root field.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
