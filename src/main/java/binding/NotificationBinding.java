/*
 * Wraps the notification list screen: a list plus separate loading and error views in a
 * FrameLayout root, built by inflate or passed in ready to the constructor.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briroren.retailerloyalty.R;

/**
 * The notification list screen (layout activity_notification).
 */
public final class NotificationBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final ProgressBar loadingView;
    public final TextView errorView;

    public NotificationBinding(FrameLayout root, RecyclerView recyclerView, ProgressBar loadingView, TextView errorView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.errorView = errorView;
    }

    /**
     * Inflates with a null parent, so the top view gets no layout parameters from a parent and is
     * never attached here; the caller decides where it goes. The three lookups are unchecked, and
     * a top view that is not a FrameLayout fails the cast.
     */
    public static NotificationBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_notification, null, false);
        return new NotificationBinding((FrameLayout) root, root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.loadingView), root.findViewById(R.id.errorView));
    }
}
