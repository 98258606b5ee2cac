/*
 * Holds one reward item row: the binding that gives direct access to its views and the Context the
 * adapter uses to load images and resources for it.
 */
package app.rewards;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import binding.CategoryRedeemItemBinding;

public final class SubCategoryViewHolder2 extends RecyclerView.ViewHolder {
    public final CategoryRedeemItemBinding binding;
    public final Context context;

    public final static int VIEW_TYPE = 0;

    public SubCategoryViewHolder2(CategoryRedeemItemBinding binding, Context context) {
        super(binding.root);
        this.binding = binding;
        this.context = context;
    }
}
