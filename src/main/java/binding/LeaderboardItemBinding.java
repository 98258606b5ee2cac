/*
 * Builds one ranked-user row from leaderboard_item. inflate creates the view, and the private
 * constructor finds the rank, avatar, name and points views in it. Every lookup is unchecked.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briroren.retailerloyalty.R;

/**
 * One ranked user in the leaderboard list (layout leaderboard_item).
 */
public final class LeaderboardItemBinding {
    public final LinearLayout root;
    public final TextView tvRank;
    public final ImageView imgUser;
    public final TextView tvUserName;
    public final TextView tvUserPoints;

    private LeaderboardItemBinding(View view) {
        root = (LinearLayout) view;
        tvRank = view.findViewById(R.id.tvRank);
        imgUser = view.findViewById(R.id.imgUser);
        tvUserName = view.findViewById(R.id.tvUserName);
        tvUserPoints = view.findViewById(R.id.tvUserPoints);
    }

    /**
     * Inflates against parent without attaching, so the row gets parent's layout parameters. It is
     * added to parent only when attachToParent is true, which then needs parent to be non-null.
     */
    public static LeaderboardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.leaderboard_item, parent, false);
        if (attachToParent) parent.addView(view);
        return new LeaderboardItemBinding(view);
    }
}
