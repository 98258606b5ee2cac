/*
 * Holds one progress row and exposes the binding whose root is the item view; the context argument
 * is accepted but not kept.
 */
package achievement.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import binding.ProgressItemBinding;

public final class ProgressRowHolder extends RecyclerView.ViewHolder {

    public final ProgressItemBinding binding;


    public ProgressRowHolder(ProgressItemBinding progressItemBinding, Context context) {
        super(progressItemBinding.root);
        this.binding = progressItemBinding;
    }
}
