/*
 * Holds the views of one contact row: its title and body texts and a further view, all found by
 * the caller. Nothing here inflates or checks them.
 */
package binding;

import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.view.View;

/**
 * Views of one contact row (adapter_contact).
 */
public final class AdapterContactBinding {
    public final LinearLayoutCompat root;
    public final TextView txtBody;
    public final TextView txtTitle;
    public final View view;

    public AdapterContactBinding(LinearLayoutCompat root, TextView txtBody, TextView txtTitle, View view) {
        this.root = root;
        this.txtBody = txtBody;
        this.txtTitle = txtTitle;
        this.view = view;
    }
}
