/*
 * Holds the activity text and date text of one recent-activity row, passed in already found and
 * stored unchecked.
 */
package binding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one recent activity row (adapter_recent_activity).
 */
public final class ItemBinding {
    public final ConstraintLayout root;
    public final TextView txtActivity;
    public final TextView txtActivityDate;

    public ItemBinding(ConstraintLayout root, TextView txtActivity, TextView txtActivityDate) {
        this.root = root;
        this.txtActivity = txtActivity;
        this.txtActivityDate = txtActivityDate;
    }
}
