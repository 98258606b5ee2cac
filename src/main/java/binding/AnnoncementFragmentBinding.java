/*
 * Inflates the dashboard announcement layout and keeps its list and progress bar.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.briroren.retailerloyalty.R;

/**
 * Views of the dashboard announcement list (layout annoncement_fragment).
 */
public final class AnnoncementFragmentBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    /**
     * Expects the layout root, which must be a FrameLayout.
     */
    private AnnoncementFragmentBinding(View view) {
        root = (FrameLayout) view;
        // The lookups are not checked; a missing id leaves the field null.
        recyclerView = view.findViewById(R.id.recyclerView);
        progressBar = view.findViewById(R.id.progressBar);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static AnnoncementFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the layout root, not the parent, reaches the
        // constructor; with attachToParent true, the parent must not be null.
        View view = inflater.inflate(R.layout.annoncement_fragment, parent, false);
        if (attachToParent) parent.addView(view);
        return new AnnoncementFragmentBinding(view);
    }
}
