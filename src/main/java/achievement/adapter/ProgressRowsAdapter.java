/*
 * Shows progress rows as two text columns: each RowsData's left value goes into the order-date
 * view and its right value into the values view. onCreateViewHolder inflates order_progress_item
 * and builds the binding by hand, failing with the missing view's name if either text view is
 * absent. onBindViewHolder then fills the two texts for the row at that position.
 */
package achievement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.main.achievement.model.RowsData;

import java.util.List;

import binding.ProgressItemBinding;

public final class ProgressRowsAdapter extends RecyclerView.Adapter {

    /**
     * Holds the rows to show and may be null, in which case getItemCount reports 0 rows and
     * onBindViewHolder never reads it.
     */
    public final List rows;


    @Override
    public final int getItemCount() {
        List rowsData = this.rows;
        if (rowsData != null) {
            return rowsData.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProgressRowHolder progressRowHolder = (ProgressRowHolder) holder;
        RowsData data = (RowsData) this.rows.get(position);
        // Fails if the list holds a null entry at this position.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "event");
        ProgressItemBinding progressItemBinding = progressRowHolder.binding;
        TextView textView = progressItemBinding.tvOrderDate;
        String left = data.getLeft();
        if (left == null) {
            left = null;
        }
        // A null left or right value reaches setText as null, which TextView shows as empty text.
        textView.setText(left);
        TextView tvValues = progressItemBinding.tvValues;
        String right = data.getRight();
        tvValues.setText(right != null ? right : null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_progress_item, parent, false);

        // Records the ID being checked, so the exception below names the first view that was
        // missing.
        int missingId = R.id.tvOrderDate;
        AppCompatTextView orderDateView = (AppCompatTextView) inflate.findViewById(R.id.tvOrderDate);
        if (orderDateView != null) {

            missingId = R.id.tvValues;
            AppCompatTextView valuesView = (AppCompatTextView) inflate.findViewById(R.id.tvValues);
            if (valuesView != null) {
                Context context = parent.getContext();

                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                // Casts the root to LinearLayoutCompat, so the layout's root must be that type.
                return new ProgressRowHolder(new ProgressItemBinding((LinearLayoutCompat) inflate, orderDateView, valuesView), context);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public ProgressRowsAdapter(List rows) {
        this.rows = rows;
    }
}
