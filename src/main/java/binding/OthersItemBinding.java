/*
 * Wraps the fallback row for any other event or sub-event, showing only a name, built from
 * others_item.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.briroren.retailerloyalty.R;

/**
 * Any other event or sub-event: its name. (layout others_item)
 */
public final class OthersItemBinding {
    public final ConstraintLayout root;
    public final TextView nameText;

    public OthersItemBinding(ConstraintLayout root, TextView nameText) {
        this.root = root;
        this.nameText = nameText;
    }

    /**
     * Inflates against parent without attaching. The name is found by R.id.txt_name, the same id
     * name fill_profile_item uses for its name text, and the lookup is unchecked.
     */
    public static OthersItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.others_item, parent, false);
        return new OthersItemBinding((ConstraintLayout) root, root.findViewById(R.id.txt_name));
    }
}
