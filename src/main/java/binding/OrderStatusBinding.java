/*
 * Holds one step of an order's status timeline: a flag image, a flow image, the status text and
 * its date.
 */
package binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of one step of an order's status timeline (layout adapter_order_status).
 */
public final class OrderStatusBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgStatusFlag;
    public final AppCompatImageView imgStatusFlow;
    public final TextView txtStatus;
    public final TextView txtStstusDate;

    /**
     * Two image and two text parameters share types, so flag before flow and status before date
     * must be kept by callers.
     */
    public OrderStatusBinding(ConstraintLayout root, AppCompatImageView imgStatusFlag, AppCompatImageView imgStatusFlow,
                              TextView txtStatus, TextView txtStstusDate) {
        this.root = root;
        this.imgStatusFlag = imgStatusFlag;
        this.imgStatusFlow = imgStatusFlow;
        this.txtStatus = txtStatus;
        this.txtStstusDate = txtStstusDate;
    }
}
