/*
 * Holds a post_orders_item row's binding and the parent's context, which SubCategoryAdapter uses
 * to fill the row and to start Glide loads.
 */
package app.rewards;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import binding.PostOrdersItemBinding;

public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
    public final PostOrdersItemBinding binding;
    public final Context context;

    public SubCategoryViewHolder(PostOrdersItemBinding postOrdersItemBinding, Context context) {
        super(postOrdersItemBinding.root);
        this.binding = postOrdersItemBinding;
        this.context = context;
    }
}
