/*
 * Holds one grid item with its binding, whose root is the item view, plus a nullable position
 * given at creation; the context argument is not stored.
 */
package achievement.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import binding.GridItemBinding;

public final class GridBindingHolder extends RecyclerView.ViewHolder {

    public final GridItemBinding binding;
    public final Integer position;


    public GridBindingHolder(GridItemBinding gridItemBinding, Context context, Integer position) {
        super(gridItemBinding.root);
        this.binding = gridItemBinding;
        this.position = position;
    }
}
