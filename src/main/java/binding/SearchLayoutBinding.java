/*
 * Holds a RecyclerView, a SearchView and two text views as public final fields. The constructor
 * stores these four child views but discards the ConstraintLayout it is given.
 */
package binding;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchLayoutBinding {
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final TextView textFirst;
    public final TextView textSecond;

    public SearchLayoutBinding(ConstraintLayout layout, RecyclerView recyclerView, SearchView searchView, TextView textFirst,
            TextView textSecond) {
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}
