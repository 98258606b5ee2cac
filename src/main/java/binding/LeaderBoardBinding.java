/*
 * Wraps the leaderboard screen's views. inflate builds the tree from leaderboard_fragment and the
 * private constructor looks up each view once into public final fields. The podium is split into
 * place-ordered image and points pairs, the user's own rank sits in current_rank and current_Name,
 * and the list has its own progressBar and errorText.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briroren.retailerloyalty.R;

/**
 * Views of the leaderboard screen (layout leaderboard_fragment): the top-three podium, the user's
 * own rank row, the ranked list and its loading and error views.
 */
public final class LeaderBoardBinding {
    public final LinearLayout root;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final TextView firstPoints;
    public final TextView secondPoints;
    public final TextView thirdPoints;
    public final TextView current_rank;
    public final TextView current_Name;
    public final TextView topByTwo;
    public final ProgressBar progressBar;
    public final TextView errorText;
    public final RecyclerView recyclerView;

    /**
     * The root is cast to LinearLayout, so another top-view type raises ClassCastException.
     * Lookups are unchecked, so any id absent from the layout leaves its field null.
     */
    private LeaderBoardBinding(View view) {
        root = (LinearLayout) view;
        firstImage = view.findViewById(R.id.firstImage);
        secondImage = view.findViewById(R.id.secondImage);
        thirdImage = view.findViewById(R.id.thirdImage);
        firstPoints = view.findViewById(R.id.firstPoints);
        secondPoints = view.findViewById(R.id.secondPoints);
        thirdPoints = view.findViewById(R.id.thirdPoints);
        current_rank = view.findViewById(R.id.current_rank);
        current_Name = view.findViewById(R.id.current_Name);
        topByTwo = view.findViewById(R.id.topByTwo);
        progressBar = view.findViewById(R.id.progressBar);
        errorText = view.findViewById(R.id.errorText);
        recyclerView = view.findViewById(R.id.recyclerView);
    }

    /**
     * Returns the same object as the public root field.
     */
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates without attaching so parent only supplies layout parameters, and adds the view when
     * attachToParent is true, which needs a non-null parent. The binding always wraps the inflated
     * view, never parent.
     */
    public static LeaderBoardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.leaderboard_fragment, parent, false);
        if (attachToParent) parent.addView(view);
        return new LeaderBoardBinding(view);
    }
}
