/*
 * Feeds a list widget from a list of SubCategoryItemsModel.Items. Each row uses deal_item_layout
 * and shows the item's name and its sub-category id, whose label is kept invisible. Each row also
 * gets a click listener built from the adapter and that row's item. Observer registration does
 * nothing, so getCount and getView always read the list as it is now, but changes to the list are
 * never announced to the widget.
 */
package app.rewards;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.main.rewards.model.SubCategoryItemsModel;

import java.util.List;

public final class DealsListAdapter implements ListAdapter {
    public DealItemListener listener;
    public final List items;
    public final Context context;

    public DealsListAdapter(Context context, List list) {
        // Rejects a null list with an exception that names arrayList.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "arrayList");
        this.items = list;
        this.context = context;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        // Returns the position boxed as an Integer, not the item, so callers must index items
        // themselves.
        return Integer.valueOf(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        SubCategoryItemsModel.Items items = (SubCategoryItemsModel.Items) this.items.get(i);
        // A new view is inflated only when none is passed in; a passed-in view is filled again
        // with this row's text and click listener.
        if (view == null) {
            // Inflated without a parent, so layout params declared on the row's root are not
            // applied.
            view = LayoutInflater.from(this.context).inflate(R.layout.deal_item_layout, (ViewGroup) null);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(view);
        // A new listener object is created on every bind, so a reused row never keeps the previous
        // item's listener.
        view.setOnClickListener(new com.google.android.material.snackbar.a_2(6, this, items));
        TextView textView = (TextView) view.findViewById(R.id.tv_deal);
        TextView textView2 = (TextView) view.findViewById(R.id.tv_cashback);
        textView.setText(items.getName());
        // String.valueOf is needed here: passing the int directly to setText would be read as a
        // string resource id.
        textView2.setText(String.valueOf(items.getSubCategoryId()));
        // The cashback label is hidden in both cases
        if (items.getSubCategoryId() == -1) {
            textView2.setVisibility(View.INVISIBLE);
        } else {
            textView2.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean isEnabled(int i) {
        return true;
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
    }
}
