/*
 * Shows a fixed list of SubCategoryItemsModel.Items in a RecyclerView. Each row is built from
 * post_orders_item and shows an icon loaded by Glide, the item's name and its detail text. The
 * list is kept as passed at construction. Nothing here notifies the view of later changes, so a
 * caller that changes the list must notify the adapter itself.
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

import binding.PostOrdersItemBinding;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.main.rewards.model.SubCategoryItemsModel;

import java.util.ArrayList;
import java.util.List;

public final class SubCategoryAdapter extends RecyclerView.Adapter {
    public final List items;

    public SubCategoryAdapter(ArrayList arrayList) {
        // A null list is rejected at once with an exception that names orderList.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "orderList");
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder creates only SubCategoryViewHolder.
        SubCategoryViewHolder subCategoryViewHolder = (SubCategoryViewHolder) holder;
        SubCategoryItemsModel.Items items = (SubCategoryItemsModel.Items) this.items.get(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "event");
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(subCategoryViewHolder.context)
                .load(items.getIconUrl()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.ic_broken_image);
        PostOrdersItemBinding binding = subCategoryViewHolder.binding;
        // Loading into the row's image view replaces any earlier request for that view, so a
        // recycled row doesn't end up with an older icon.
        request.into(binding.imgId);
        // A null name shows as "null", while a null detail shows as empty text.
        binding.tvProductName.setText(String.valueOf(items.getName()));
        String detail = items.getDetail();
        binding.tvProductDesc.setText(detail == null ? "" : detail);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated against the parent without attaching it, so the parent's layout params apply
        // and the RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.post_orders_item, viewGroup, false);
        // i2 follows the lookups so the exception names the first missing view, e.g. tvProductDesc
        // when only imgId is found.
        int i2 = R.id.imgId;
        AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.imgId);
        if (appCompatImageView != null) {
            i2 = R.id.tvProductDesc;
            AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.tvProductDesc);
            if (appCompatTextView != null) {
                i2 = R.id.tvProductName;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) inflate.findViewById(R.id.tvProductName);
                if (appCompatTextView2 != null) {
                    PostOrdersItemBinding postOrdersItemBinding = new PostOrdersItemBinding((LinearLayoutCompat) inflate, appCompatImageView, appCompatTextView, appCompatTextView2);
                    Context context = viewGroup.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                    return new SubCategoryViewHolder(postOrdersItemBinding, context);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
