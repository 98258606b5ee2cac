/*
 * Shows a paged list of reward sub-categories. While the list is non-empty and the load state is
 * LOADING, ERROR or OFFLINE, one footer row follows the items and displays that state. Items bind
 * through RewardCategoryViewHolder with the public itemListener, which must be set before items
 * bind. The footer holder comes from AppHolder and receives the callback given to the constructor.
 * setLoadState changes the state and notifies the adapter about the footer, so the RecyclerView's
 * row count stays consistent with getItemCount.
 */
package app.rewards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.AppHolder;

import app.passbook.StatusViewHolder;

import binding.RewardCategoryItemBinding;

import com.google.android.material.card.MaterialCardView;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.main.rewards.model.GetRewardCategoryModel;
import com.briroren.retailerloyalty.util.State;

public final class RewardCategoryAdapter extends androidx.paging.PagedListAdapter {
    public static final RewardCategoryDiffCallback DIFF_CALLBACK = new RewardCategoryDiffCallback();
    public RewardItemListener itemListener;
    public final kotlin.jvm.functions.Function0 callback;
    /**
     * View type codes: 1 marks an item row and 2 marks the footer.
     */
    public final int typeItem;
    public final int typeFooter;
    public State loadState;

    public RewardCategoryAdapter(kotlin.jvm.functions.Function0 clickCallback) {
        super(DIFF_CALLBACK);
        this.callback = clickCallback;
        this.typeItem = 1;
        this.typeFooter = 2;
        // Starts as LOADING, so a footer appears as soon as the first page of items arrives.
        this.loadState = State.LOADING;
    }

    // A footer row is shown while loading, after an error or offline, once there are items
    private boolean hasExtraRow() {
        return super.getItemCount() != 0 && (this.loadState == State.LOADING || this.loadState == State.ERROR || this.loadState == State.OFFLINE);
    }

    @Override
    public final int getItemCount() {
        // E.g. 10 items while LOADING gives 11 rows. 0 items gives 0 rows, because the footer
        // needs at least one item.
        return super.getItemCount() + (hasExtraRow() ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int i) {
        // Any position past the paged items is the footer, which is always the last row.
        return i < super.getItemCount() ? this.typeItem : this.typeFooter;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Binding failures, including a null itemListener, are logged instead of thrown, so the
        // row stays unbound instead of crashing the list.
        try {
            if (getItemViewType(i) == this.typeItem) {
                GetRewardCategoryModel.SubCategoryItems subCategoryItems = (GetRewardCategoryModel.SubCategoryItems) getItem(i);
                // A null item is a placeholder for a page not loaded yet, and its row is left as
                // it is.
                if (subCategoryItems != null) {
                    RewardCategoryViewHolder rewardCategoryViewHolder = (RewardCategoryViewHolder) holder;
                    RewardItemListener rewardItemListener = this.itemListener;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(rewardItemListener);
                    rewardCategoryViewHolder.bind(subCategoryItems, rewardItemListener);
                }
            } else {
                ((StatusViewHolder) holder).bind(this.loadState);
            }
        } catch (Exception e) {
            android.util.Log.e("RewardAdapter", "onBindViewHolder: " + e.getLocalizedMessage());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == this.typeItem) {
            // Reading the static field makes sure the holder class is initialized
            int marker = RewardCategoryViewHolder.INIT_MARKER;
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reward_category_item, viewGroup, false);
            // i2 tracks which view is being looked up, so the exception names the first one
            // missing.
            int i2 = R.id.imgId;
            AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.imgId);
            if (appCompatImageView != null) {
                i2 = R.id.progressContainer;
                MaterialCardView materialCardView = (MaterialCardView) inflate.findViewById(R.id.progressContainer);
                if (materialCardView != null) {
                    i2 = R.id.tvTitle;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.tvTitle);
                    if (appCompatTextView != null) {
                        RewardCategoryItemBinding rewardCategoryItemBinding = new RewardCategoryItemBinding((LinearLayoutCompat) inflate, appCompatImageView, materialCardView, appCompatTextView);
                        Context context = viewGroup.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                        return new RewardCategoryViewHolder(rewardCategoryItemBinding, context);
                    }
                }
            }
            // A missing view means the layout doesn't match the binding, so holder creation fails
            // at once.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        // As for items, reading the constant makes sure StatusViewHolder is initialized before the
        // footer holder is built.
        int marker = StatusViewHolder.VIEW_TYPE;
        return AppHolder.createStatusViewHolder(this.callback, viewGroup);
    }

    public final void setLoadState(State state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // The row count must be read before the state changes, so that the comparison below sees
        // the footer appear or disappear. E.g. with 10 items, going from LOADING to a state
        // outside the footer's three drops the count from 11 to 10 and removes position 10.
        int rowsBefore = getItemCount();
        this.loadState = state;
        // count is the footer's position, for example 10 items put the footer at position 10. The
        // footer is added, removed or redrawn as the count shows.
        int count = super.getItemCount();
        if (getItemCount() > rowsBefore) {
            notifyItemInserted(count);
        } else if (getItemCount() < rowsBefore) {
            notifyItemRemoved(count);
        } else {
            // With equal counts the footer may still need to show a new state, such as LOADING
            // becoming ERROR, so that row is redrawn.
            notifyItemChanged(count);
        }
    }
}
