/*
 * Binds the passbook tab. inflate builds the tree from passbook_fragment and hands it to bind,
 * which finds the header image, name and shop texts, coins text, spinner, list, progress bar,
 * error text and inner container, then wraps them with the root. The constructor takes views a
 * caller has already found. Nothing here sets text or data.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.briroren.retailerloyalty.R;

/**
 * Holds the views of the passbook tab (layout passbook_fragment).
 */
public final class PassbookFragmentBinding {
    public final LinearLayout root;
    public final AppCompatImageView headerImg;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvShopName;
    public final AppCompatTextView coinsText;
    public final AppCompatSpinner spinnerId;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final AppCompatTextView errorView;
    public final LinearLayout passbookConatiner;

    /**
     * Stores the ten views as passed. Four parameters are AppCompatTextView and two are
     * LinearLayout, so tvName, tvShopName, coinsText and errorView, and root and
     * passbookConatiner, must not be swapped; the compiler would not notice.
     */
    public PassbookFragmentBinding(LinearLayout root, AppCompatImageView headerImg, AppCompatTextView tvName,
                                   AppCompatTextView tvShopName, AppCompatTextView coinsText, AppCompatSpinner spinnerId,
                                   RecyclerView recyclerView, ProgressBar progressBar, AppCompatTextView errorView,
                                   LinearLayout passbookConatiner) {
        this.root = root;
        this.headerImg = headerImg;
        this.tvName = tvName;
        this.tvShopName = tvShopName;
        this.coinsText = coinsText;
        this.spinnerId = spinnerId;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.passbookConatiner = passbookConatiner;
    }

    /**
     * Returns the same object as the public root field.
     */
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attach false so parent only supplies layout parameters. The view is added only
     * when attachToParent is set and parent is non-null, and is then bound, so the binding wraps
     * the new view and never parent.
     */
    public static PassbookFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.passbook_fragment, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Casts view to LinearLayout, which must be the layout's top view, and passes nine unchecked
     * lookups to the constructor. Unlike FragmentMyQueryBinding.bind, a missing id gives a null
     * field here rather than an exception. bind can also be called on a view that was inflated
     * elsewhere.
     */
    public static PassbookFragmentBinding bind(View view) {
        return new PassbookFragmentBinding((LinearLayout) view,
                view.findViewById(R.id.headerImg), view.findViewById(R.id.tvName),
                view.findViewById(R.id.tvShopName), view.findViewById(R.id.coinsText),
                view.findViewById(R.id.spinnerId), view.findViewById(R.id.recyclerView),
                view.findViewById(R.id.progressBar), view.findViewById(R.id.errorView),
                view.findViewById(R.id.passbookConatiner));
    }
}
