/*
 * Finds and holds the views of the recent activity screen: the empty-state layout and text, the
 * last-sync text, the progress bar, the list and the toolbar. inflate builds the layout and hands
 * it to bind. bind looks up every view by id and throws at the first one that is missing, so a
 * RecentBinding never holds a null view.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.briroren.retailerloyalty.R;

/**
 * Views of the recent activity screen (activity_recent).
 */
public final class RecentBinding {
    public final ConstraintLayout root;
    public final LinearLayout emptyLayout;
    public final TextView emptyText;
    public final TextView lastSyncText;
    public final ProgressBar progressBar;
    public final RecyclerView recentList;
    public final Toolbar toolbar;

    public RecentBinding(ConstraintLayout root, LinearLayout emptyLayout, TextView emptyText, TextView lastSyncText, ProgressBar progressBar, RecyclerView recentList, Toolbar toolbar) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.lastSyncText = lastSyncText;
        this.progressBar = progressBar;
        this.recentList = recentList;
        this.toolbar = toolbar;
    }

    /**
     * Inflates with attachToParent false and adds the view itself afterwards, so bind always gets
     * the layout's own root rather than the parent. parent may be null only when attachToParent is
     * false; with true, addView is called on it.
     */
    public static RecentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_recent, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Views are checked in field order, so when two ids are missing the message names only the
     * first; getResourceName turns the id into its package:type/name form for the message.
     */
    public static RecentBinding bind(View view) {
        LinearLayout emptyLayout = view.findViewById(R.id.lyt_empty);
        if (emptyLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.lyt_empty));
        }
        TextView emptyText = view.findViewById(R.id.txt_empty);
        if (emptyText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.txt_empty));
        }
        TextView lastSyncText = view.findViewById(R.id.txt_last_sync);
        if (lastSyncText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.txt_last_sync));
        }
        ProgressBar progressBar = view.findViewById(R.id.progress_recent);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.progress_recent));
        }
        RecyclerView recentList = view.findViewById(R.id.rc_recent);
        if (recentList == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rc_recent));
        }
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.toolbar));
        }
        // The root is cast, so view must be the layout's ConstraintLayout root; any other view
        // type throws ClassCastException here.
        return new RecentBinding((ConstraintLayout) view, emptyLayout, emptyText, lastSyncText, progressBar, recentList, toolbar);
    }
}
