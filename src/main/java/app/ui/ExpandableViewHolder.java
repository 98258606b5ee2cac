/*
 * Holds an inflated terms row binding plus the toggle flag that OrderClickListener flips. The flag
 * starts true, which means the next arrow click shows the details.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import binding.AdapterTermsBinding;

public final class ExpandableViewHolder extends RecyclerView.ViewHolder {

    public final AdapterTermsBinding binding;
    public boolean expanded;

    public ExpandableViewHolder(AdapterTermsBinding binding) {
        super(binding.root);
        this.binding = binding;
        this.expanded = true;
    }
}
