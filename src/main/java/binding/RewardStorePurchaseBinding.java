/*
 * Inflates the purchase confirmation layout and holds its item list, total points text, confirm
 * and cancel buttons and progress bar; getRoot gives the root to whatever shows it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.briroren.retailerloyalty.R;

/**
 * Holds the views of the purchase confirmation screen (layout reward_store_purchase).
 */
public final class RewardStorePurchaseBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvTotalPoints;
    public final AppCompatButton btnConfirm;
    public final AppCompatButton btnCancel;
    public final ProgressBar progressView;

    public RewardStorePurchaseBinding(LinearLayout root, RecyclerView recyclerView, AppCompatTextView tvTotalPoints,
                                      AppCompatButton btnConfirm, AppCompatButton btnCancel, ProgressBar progressView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.tvTotalPoints = tvTotalPoints;
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
        this.progressView = progressView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from its layout attributes until
     * it is added to a container. The views are not checked: a missing id leaves its field null,
     * and the root must be a LinearLayout or the cast throws.
     */
    public static RewardStorePurchaseBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.reward_store_purchase, null, false);
        return new RewardStorePurchaseBinding((LinearLayout) view, view.findViewById(R.id.recyclerView),
                view.findViewById(R.id.tvTotalPoints), view.findViewById(R.id.btnConfirm),
                view.findViewById(R.id.btnCancel), view.findViewById(R.id.progressView));
    }
}
