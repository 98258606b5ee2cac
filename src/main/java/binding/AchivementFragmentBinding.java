/*
 * Inflates the achievements tab layout and keeps its grid, its header frame and its no-data text
 * for the fragment that shows them.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.briroren.retailerloyalty.R;

/**
 * The achievements tab (layout achivement_fragment): the grid, its header frame and the no-data text.
 */
public final class AchivementFragmentBinding {
    public final FrameLayout root;
    public final RecyclerView achievedRecycle;
    public final FrameLayout frameAchievements;
    public final AppCompatTextView tvNoData;

    public AchivementFragmentBinding(FrameLayout root, RecyclerView achievedRecycle, FrameLayout frameAchievements, AppCompatTextView tvNoData) {
        this.root = root;
        this.achievedRecycle = achievedRecycle;
        this.frameAchievements = frameAchievements;
        this.tvNoData = tvNoData;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static AchivementFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; it is added to the parent
        // only when asked and only when the parent exists.
        View root = inflater.inflate(R.layout.achivement_fragment, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The lookups are not checked, so a layout without one of these ids leaves that field
        // null; the root must be a FrameLayout.
        return new AchivementFragmentBinding((FrameLayout) root, root.findViewById(R.id.achievedRecycle),
                root.findViewById(R.id.frameAchievements), root.findViewById(R.id.tvNoData));
    }
}
