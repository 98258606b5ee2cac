/*
 * Inflates the announcement screen layout and keeps its list, no-data text, loading container and
 * progress bar for the screen to show or hide.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briroren.retailerloyalty.R;

/**
 * Views of the announcement screen (layout activity_announcement): the list, its empty view and
 * the loading view around the progress bar.
 */
public final class AnnouncementBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final TextView noDataView;
    public final LinearLayout loadingView;
    public final ProgressBar progressBar;

    private AnnouncementBinding(View view) {
        root = (FrameLayout) view;
        // Lookups are unchecked, so a missing id leaves the field null, and the root must be a
        // FrameLayout.
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataView = view.findViewById(R.id.noDataView);
        loadingView = view.findViewById(R.id.loadingView);
        progressBar = view.findViewById(R.id.progressBar);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static AnnouncementBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped; the view takes its size from
        // whatever it is later added to.
        return new AnnouncementBinding(inflater.inflate(R.layout.activity_announcement, null, false));
    }
}
