/*
 * Shows a paged list of redeemable reward items with one extra status row after them while
 * loading, failed or offline. getItemCount and getItemViewType decide whether that row exists and
 * where, setLoadState tells the RecyclerView when it appears, vanishes or changes, and
 * onCreateViewHolder and onBindViewHolder build and fill the two row kinds. Each item row compares
 * the item's point cost with the category id held by the adapter to choose between an enabled
 * redeem row with a checkbox and a disabled row saying how many coins are still needed. Click and
 * check events go to the listener field, which is read at bind time.
 */
package app.rewards;

import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.main.rewards.model.SubCategoryItemsModel;
import com.briroren.retailerloyalty.util.AppUtils;
import com.briroren.retailerloyalty.util.State;


import app.passbook.StatusViewHolder;
import binding.CategoryRedeemItemBinding;
import callback.ClickCallback;
import app.AppHolder;
import svg.SvgLoader;

/**
 * Item rows and the status row share one list; items come from the paged list and are compared
 * with DIFF_CALLBACK.
 */
public final class SubCategoryAdapter2 extends androidx.paging.PagedListAdapter {
    public final int TYPE_ITEM = 1;
    public final int TYPE_LOADING = 2;
    /**
     * Starts as LOADING so a status row follows the first loaded page until setLoadState says
     * otherwise.
     */
    public State loadState;
    /**
     * Read at each bind and handed to that row's listeners; a row bound while this is null keeps a
     * null listener until it is bound again.
     */
    public SubCategoryActionListener listener;
    public final Integer categoryId;
    public final ClickCallback footerFactory;

    public static final SubCategoryItemsDiffCallback DIFF_CALLBACK = new SubCategoryItemsDiffCallback();

    public SubCategoryAdapter2(
            Integer categoryId, ClickCallback footerFactory
    ) {
        super (DIFF_CALLBACK);
        this.categoryId = categoryId;
        this.footerFactory = footerFactory;
        loadState = State.LOADING;
    }
    @Override
    public int getItemCount() {
        // One status row is added only when at least one item exists and the state is LOADING,
        // ERROR or OFFLINE; for example 20 items while LOADING gives 21 rows, while an empty list
        // gives 0 whatever the state.
        return super.getItemCount() > 0 && (loadState == State.LOADING
                ||
                loadState == State.ERROR
                ||
                loadState == State.OFFLINE)
                ? super.getItemCount() + 1
                : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the real item count is the status row, so with 20 items position
        // 20 is TYPE_LOADING.
        return position < super.getItemCount()
                ? TYPE_ITEM
                : TYPE_LOADING;
    }

    public void setLoadState(State state) {
        // The count is taken before the state changes so the two totals can be compared;
        // super.getItemCount does not depend on the state, so it also gives the status row's
        // index. Example: 20 items going from LOADING to ERROR keeps 21 rows and refreshes row 20,
        // while moving to a state outside those three drops to 20 rows and removes row 20.
        int rowsBefore = getItemCount();
        this.loadState = state;
        // The status row sits at the index right after the last item; it is added, removed or
        // refreshed as the count shows.
        if (getItemCount() > rowsBefore) {
            notifyItemInserted(super.getItemCount());
        } else if (getItemCount() < rowsBefore) {
            notifyItemRemoved(super.getItemCount());
        } else {
            notifyItemChanged(super.getItemCount());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            // getItem returns null for a placeholder row of a paged list, and such a row is left
            // unbound.
            SubCategoryItemsModel.Items items = (SubCategoryItemsModel.Items) getItem(position);
            if (items != null) {
                SubCategoryViewHolder2 viewHolder =
                        (SubCategoryViewHolder2) holder;
                SubCategoryActionListener listener
                        = this.listener;
                // The category id, or 0 when absent, is the threshold each item's point cost is
                // measured against below.
                int user = categoryId != null
                        ? categoryId
                        : 0;

                CategoryRedeemItemBinding binding = viewHolder.binding;
                binding.tvName.setText(String.valueOf(items.getName()));
                Integer point = items.getPoint();
                String pointText;
                if (point != null) {
                    pointText = AppUtils.formatCurrency(point);
                } else {
                    pointText = null;
                }
                binding.tvPoint.setText(pointText + " coins");

                String iconUrl = items.getIconUrl();
                // The suffix test is case-sensitive, so only URLs ending in lowercase .svg go
                // through SvgLoader; all others, a null URL included, go to Glide with the
                // broken-image drawable as placeholder.
                boolean isSvg = iconUrl != null && kotlin.text.StringsKt.endsWith(iconUrl, ".svg", false);
                AppCompatImageView imgId = binding.imgId;

                if (isSvg) {
                    SvgLoader.getInstance().with(viewHolder.context).load(imgId, Uri.parse(items.getIconUrl()));
                } else {
                    com.bumptech.glide.Glide.with(viewHolder.context)
                            .load(items.getIconUrl())
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                            .placeholder(R.drawable.ic_broken_image)
                            .into(imgId);
                }

                binding.progressContainer.setOnClickListener(new com.google.android.material.snackbar.a_2(8,
                    listener, items));

                // New listener objects carrying this position and item are made on every bind, so
                // a recycled holder does not act on the item it showed before.
                SubCategoryClickListener itemClickListener = new SubCategoryClickListener(listener,
                        position, items);

                View btnRedeemNow = binding.btnRedeemNow;
                btnRedeemNow.setOnClickListener(itemClickListener);

                CheckBox checkBox = binding.checkbox;
                // The old listener is detached first; otherwise setting the checked state for the
                // new item would fire the previous item's listener and change its selection.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(items.isChecked());
                checkBox.setOnCheckedChangeListener(
                        new SubCategoryCheckListener(listener, position
                        ,items));

                String txt = " ";
                Log.e("jhergfegrg", txt + items.getName() + " " +
                        (items.getPoint() != null ? items.getPoint() : 0)
                                + "  " +
                        user);

                // These branches only write log lines and change no view.
                if ((items.getPoint() != null ? items.getPoint() : 0) >= user){
                    Log.e("jhergfegrg", "if!!: "+ (items.getUserPoints() != null ? items.getUserPoints() : 0));
                } else{
                    Log.e("jhergfegrg", "else!!: "+ (items.getUserPoints() != null ? items.getUserPoints() : 0));
                }

                AppCompatTextView tvNeedPoints = binding.tvNeedPoints;
                // A missing point counts as 0. Example: point 500 and category id 300 gives 500 >
                // 300, so the row shows Need plus formatCurrency(200) plus coins more, the redeem
                // button gets the disabled background and the checkbox is disabled and hidden;
                // point 300 with the same id takes the else branch.
                if ((items.getPoint() != null ? items.getPoint() : 0) > user){
                    String needPointTxt = " coins more";
                    Log.e("SubCategoryAdapter", "subCategory.userPoints!!: "+
                            (items.getUserPoints() != null ? items.getUserPoints() : 0));
                    String needPoints = null;
                    if (items.getPoint() != null) {
                        needPoints = AppUtils.formatCurrency(items.getPoint() - user);
                    }
                    // The needed amount is wrapped in a font tag so Html.fromHtml colours it.
                    tvNeedPoints.setText(Html.
                            fromHtml("Need " + "<font color=" + "#fcdb04" + ">" + needPoints
                                    + "</font>" + needPointTxt));

                    tvNeedPoints.setVisibility(View.VISIBLE);

                    btnRedeemNow.setBackground(
                            viewHolder.context.getResources().getDrawable(
                                   R.drawable.button_disable_background));

                    checkBox.setEnabled(false);
                    checkBox.setVisibility(View.INVISIBLE);
                } else {
                    Object cc = null;
                    if (items.getPoint() != null) {
                        cc = items.getPoint() - (items.getUserPoints() != null ? items.getUserPoints() : 0);
                    }
                    tvNeedPoints.setText(String.valueOf(cc));

                    // The need text is hidden, the redeem button gets the normal background and
                    // the checkbox is shown and enabled again, undoing what an earlier bind of a
                    // recycled holder may have set.
                    tvNeedPoints.setVisibility(View.GONE);

                    btnRedeemNow.setBackground(viewHolder.context.getResources().
                            getDrawable(R.drawable.button_background));

                    checkBox.setEnabled(true);
                    checkBox.setVisibility(View.VISIBLE);
                    Log.e("SubCategoryAdapter", "subCategory.point!!: "+ (items.getPoint() != null ? items.getPoint() : 0));
                }
            }
        } else {
            // Positions at or past the item count get a StatusViewHolder, built in
            // onCreateViewHolder, which shows the current load state.
            StatusViewHolder viewHolder =
                    (StatusViewHolder) holder;
            viewHolder.bind(loadState);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            int itemViewType = SubCategoryViewHolder2.VIEW_TYPE;
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_redeem_item, parent, false);
            // Tracks the id being looked up so a missing view can be reported by name.
            int missingId = R.id.btnRedeemNow;
            // Each view is looked up in turn and missingId moves on only after the previous one is
            // found, so the exception names the first absent id.
            AppCompatTextView btnRedeemNow = (AppCompatTextView) view.findViewById(R.id.btnRedeemNow);
            if (btnRedeemNow != null) {
                missingId = R.id.checkbox;
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
                if (checkBox != null) {
                    missingId = R.id.imgId;
                    AppCompatImageView imgId = (AppCompatImageView) view.findViewById(R.id.imgId);
                    if (imgId != null) {
                        // The inflated root itself must be a LinearLayoutCompat; the binding keeps
                        // it as its root view.
                        LinearLayoutCompat root = (LinearLayoutCompat) view;
                        missingId = R.id.progressContainer;
                        MaterialCardView progressContainer = (MaterialCardView) view.findViewById(R.id.progressContainer);
                        if (progressContainer != null) {
                            missingId = R.id.tvName;
                            AppCompatTextView tvName = (AppCompatTextView) view.findViewById(R.id.tvName);
                            if (tvName != null) {
                                missingId = R.id.tvNeedPoints;
                                AppCompatTextView tvNeedPoints = (AppCompatTextView) view.findViewById(R.id.tvNeedPoints);
                                if (tvNeedPoints != null) {
                                    missingId = R.id.tvPoint;
                                    AppCompatTextView tvPoint = (AppCompatTextView) view.findViewById(R.id.tvPoint);
                                    if (tvPoint != null) {
                                        CategoryRedeemItemBinding binding = new CategoryRedeemItemBinding(root,
                                                btnRedeemNow, checkBox, imgId, progressContainer, tvName,
                                                tvNeedPoints, tvPoint);
                                        // The parent's context is kept in the holder for image
                                        // loading and resource lookups during binding.
                                        return new SubCategoryViewHolder2(binding, parent.getContext());
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        int statusViewType = StatusViewHolder.VIEW_TYPE;
        // Every view type other than TYPE_ITEM gets a status holder that carries footerFactory.
        return AppHolder.createStatusViewHolder(
                this.footerFactory,
                parent
        );
    }
}
