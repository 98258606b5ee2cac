/*
 * Inflates the list footer layout and binds its progress bar, error text and no-data text. The
 * static inflate method looks up each child in turn and builds the holder only when all three are
 * found. Otherwise it throws, naming the first missing ID by its resource name.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.briroren.retailerloyalty.R;

public final class ListFooterBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout root;
    public final ProgressBar progressBar;
    public final AppCompatTextView textError;
    public final AppCompatTextView textNoData;

    public ListFooterBinding(RelativeLayout rootView,
                             ProgressBar progressBar,
                             AppCompatTextView textError,
                             AppCompatTextView textNoData) {
        this.rootView = rootView;
        // root and rootView hold the same RelativeLayout, so either name reaches the footer's
        // root.
        this.root = rootView;
        this.progressBar = progressBar;
        this.textError = textError;
        this.textNoData = textNoData;
    }

    public static ListFooterBinding inflate(LayoutInflater inflater,
                                            RecyclerView parent) {
        // attachToRoot is false, so the RecyclerView adds the view itself. The parent only
        // supplies layout params.
        View inflaterView = inflater.inflate(R.layout.item_list_footer, parent, false);
        // missingId is advanced before each lookup, so when a lookup returns null it already names
        // the missing view. For example, a layout lacking txt_nodata throws with txt_nodata's
        // resource name.
        int missingId = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) inflaterView.findViewById(R.id.progress_bar);
        if (progressBar != null) {
            missingId = R.id.txt_error;
            AppCompatTextView textError = (AppCompatTextView) inflaterView.findViewById(R.id.txt_error);
            if (textError != null) {
                missingId = R.id.txt_nodata;
                AppCompatTextView textNoData = (AppCompatTextView) inflaterView.findViewById(R.id.txt_nodata);
                if (textNoData != null) {
                    return new ListFooterBinding((RelativeLayout) inflaterView,
                            progressBar, textError, textNoData);
                }
            }
        }
        String resourceName = inflaterView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
