/*
 * Wraps one fill-profile event or sub-event row, with its icon, lock image and two texts. The
 * static inflate builds the row from fill_profile_item and finds each child by id. The constructor
 * also lets a caller pass views it has already found.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.briroren.retailerloyalty.R;

/**
 * A fill-profile event or sub-event: icon, lock, name and text. (layout fill_profile_item)
 */
public final class FillProfileItemBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final AppCompatImageView imgIcon;
    public final AppCompatImageView imgLockId;
    public final TextView txtName;
    public final TextView txtRange;

    public FillProfileItemBinding(ConstraintLayout root, ConstraintLayout container, AppCompatImageView imgIcon, AppCompatImageView imgLockId, TextView txtName, TextView txtRange) {
        this.root = root;
        this.container = container;
        this.imgIcon = imgIcon;
        this.imgLockId = imgLockId;
        this.txtName = txtName;
        this.txtRange = txtRange;
    }

    /**
     * Inflates against parent without attaching, so parent only supplies layout parameters and the
     * caller decides where the row goes. The cast fails with ClassCastException if the layout's
     * top view is not a ConstraintLayout. Lookups are unchecked, so an id missing from the layout
     * leaves its field null. Note that imgLockId is filled from R.id.imgLockid.
     */
    public static FillProfileItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fill_profile_item, parent, false);
        return new FillProfileItemBinding((ConstraintLayout) root, root.findViewById(R.id.container), root.findViewById(R.id.imgIcon), root.findViewById(R.id.imgLockid), root.findViewById(R.id.txt_name), root.findViewById(R.id.txt_range));
    }
}
