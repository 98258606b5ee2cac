package achievement.adapter;

import android.content.Context;

import androidx.recyclerview.widget.s1_2;

import binding.ProgressItemBinding;

/**
 * Holder for one progress row. The context argument is not stored.
 */
public final class ProgressRowHolder extends s1_2 {

    public final ProgressItemBinding binding;


    public ProgressRowHolder(ProgressItemBinding progressItemBinding, Context context) {
        super(progressItemBinding.root);
        this.binding = progressItemBinding;
    }
}
