/*
 * Looks up and holds the reward category screen's views: the search view, the list, the recycler
 * view, the rewardConatiner layout, the progress bar and the error text. bind takes a layout that
 * is already inflated, because this class has no inflate method.
 */
package binding;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.LinearLayout;

import com.briroren.retailerloyalty.R;

/**
 * Holds the views of the reward store's category screen (layout reward_fragment).
 */
public final class RewardFragmentBinding {
    public final LinearLayout root;
    public final SearchView searchView;
    public final ListView list;
    public final RecyclerView recyclerView;
    public final LinearLayout rewardConatiner;
    public final ProgressBar progressBar;
    public final AppCompatTextView errorView;

    public RewardFragmentBinding(LinearLayout root, SearchView searchView, ListView list, RecyclerView recyclerView,
                                 LinearLayout rewardConatiner, ProgressBar progressBar, AppCompatTextView errorView) {
        this.root = root;
        this.searchView = searchView;
        this.list = list;
        this.recyclerView = recyclerView;
        this.rewardConatiner = rewardConatiner;
        this.progressBar = progressBar;
        this.errorView = errorView;
    }

    /**
     * Returns the same LinearLayout that bind cast from the view it was given.
     */
    public LinearLayout getRoot() {
        return root;
    }

    public static RewardFragmentBinding bind(View view) {
        // No lookup is checked: an id absent from the layout leaves that field null. Each
        // findViewById result takes the type of the constructor parameter it fills, so a view of
        // another class, or a root that is not a LinearLayout, throws ClassCastException here.
        return new RewardFragmentBinding((LinearLayout) view, view.findViewById(R.id.searchView), view.findViewById(R.id.list),
                view.findViewById(R.id.recyclerView), view.findViewById(R.id.rewardConatiner),
                view.findViewById(R.id.progressBar), view.findViewById(R.id.errorView));
    }
}
