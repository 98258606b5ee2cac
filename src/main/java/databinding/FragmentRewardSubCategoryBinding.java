/*
 * Inflates the reward items layout and looks up its views once, so the fragment can read them from
 * fields. inflate is the entry point, and getRoot returns the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.briroren.retailerloyalty.R;

/**
 * Holds the views of the reward items screen (layout fragment_reward_sub_category).
 */
public final class FragmentRewardSubCategoryBinding {
    public final LinearLayout root;
    public final AppCompatButton btnRedeemNow;
    public final CheckBox chckEligible;
    public final SearchView searchView;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final AppCompatTextView errorView;

    public FragmentRewardSubCategoryBinding(LinearLayout root, AppCompatButton btnRedeemNow, CheckBox chckEligible,
                                            SearchView searchView, RecyclerView recyclerView, ProgressBar progressBar,
                                            AppCompatTextView errorView) {
        this.root = root;
        this.btnRedeemNow = btnRedeemNow;
        this.chckEligible = chckEligible;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.errorView = errorView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentRewardSubCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true and parent is not null, LayoutInflater returns the parent
        // itself. The root cast and the view lookups then work on the parent.
        View view = inflater.inflate(R.layout.fragment_reward_sub_category, parent, attachToParent);
        // The root must be a LinearLayout, or the cast throws a ClassCastException. findViewById
        // returns null for an id it cannot find, and that null is stored in the field without a
        // check.
        return new FragmentRewardSubCategoryBinding((LinearLayout) view, view.findViewById(R.id.btnRedeemNow),
                view.findViewById(R.id.chckEligible), view.findViewById(R.id.searchView),
                view.findViewById(R.id.recyclerView), view.findViewById(R.id.progressBar), view.findViewById(R.id.errorView));
    }
}
