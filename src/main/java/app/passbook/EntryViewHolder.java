/*
 * Binds one passbook entry into a list row: the event name, a date reformatted from the first
 * comma-separated part of created_at, and the point amount. Positive points show with a leading
 * plus, green text and a yellow background. Zero, negative or null points show in red on a grey
 * background.
 */
package app.passbook;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.PassbookItemBinding;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.main.passbook.model.Entries;
import com.briroren.retailerloyalty.util.AppUtils;


public final class EntryViewHolder extends RecyclerView.ViewHolder {

    public final PassbookItemBinding binding;
    public final Context context;

    public EntryViewHolder(PassbookItemBinding binding, Context context) {
        super(binding.root);
        this.binding = binding;
        this.context = context;
    }

    public final void bind(Entries item) {
        // String.valueOf turns a null event name into the text "null" rather than failing.
        binding.tvDiscription.setText(String.valueOf(item.getEvent_name()));
        binding.tvDate.setText(AppUtils.formatYmdToDayMonthYear(AppUtils.getFirstCommaSeparatedPart(item.getCreated_at())));
        // A null point counts as 0, so it takes the red branch.
        int point = item.getPoint() != null ? item.getPoint() : 0;
        View root = binding.llPointConatiner;
        if (point > 0) {
            binding.tvPoint.setTextColor(context.getResources().getColor(R.color.colorGreen));
            root.setBackground(context.getResources().getDrawable(R.drawable.curve_yellow_bg));
            binding.tvPoint.setText("+" + (item.getPoint() != null ? AppUtils.formatCurrency(item.getPoint()) : null));
        } else {
            binding.tvPoint.setTextColor(context.getResources().getColor(R.color.colorRed));
            root.setBackground(context.getResources().getDrawable(R.drawable.curve_gary_bg));
            // No plus sign is added here, so a negative amount keeps whatever sign formatCurrency
            // gives it, and a null point shows as "null".
            binding.tvPoint.setText(String.valueOf(item.getPoint() != null ? AppUtils.formatCurrency(item.getPoint()) : null));
        }
    }

    public static final int VIEW_TYPE = 0;
}
