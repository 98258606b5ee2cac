/*
 * Binds the about us layout: inflate builds the view tree, and bind looks up the list, the toolbar
 * and the sync text, failing fast when any of them is missing.
 */
package binding;

import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.briroren.retailerloyalty.R;

/**
 * Views of the about us screen (activity_about_us).
 */
public final class AboutUsBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView syncText;

    public AboutUsBinding(ConstraintLayout root, RecyclerView recyclerView, Toolbar toolbar, TextView syncText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.syncText = syncText;
    }

    public static AboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, which bind needs.
        // Attaching through inflate would return the parent instead, so the view is added by hand.
        View view = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            // With attachToParent true, the parent must not be null.
            parent.addView(view);
        }
        return bind(view);
    }

    public static AboutUsBinding bind(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.rc_list);
        if (recyclerView == null) {
            // Each lookup throws with the id's resource name, so a layout variant missing one of
            // the three views fails here instead of later.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rc_list));
        }
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.toolbar));
        }
        TextView syncText = view.findViewById(R.id.txt_sync);
        if (syncText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.txt_sync));
        }
        // The root is cast to ConstraintLayout; a different root type throws ClassCastException.
        return new AboutUsBinding((ConstraintLayout) view, recyclerView, toolbar, syncText);
    }
}
