/*
 * Holds the views of one terms row: the index, title and details texts and an arrow image. The
 * caller inflates adapter_terms and passes the views in; nothing here looks them up or checks
 * them.
 */
package binding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one terms / privacy / about row (adapter_terms).
 */
public final class AdapterTermsBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgArrow;
    public final TextView txtDetails;
    public final TextView txtIndex;
    public final TextView txtTitle;

    public AdapterTermsBinding(ConstraintLayout root, AppCompatImageView imgArrow, TextView txtDetails, TextView txtIndex, TextView txtTitle) {
        this.root = root;
        this.imgArrow = imgArrow;
        this.txtDetails = txtDetails;
        this.txtIndex = txtIndex;
        this.txtTitle = txtTitle;
    }
}
