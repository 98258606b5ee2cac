/*
 * Holds one contact row for a RecyclerView by keeping its AdapterContactBinding.
 */
package app.contactus;

import androidx.recyclerview.widget.RecyclerView;

import binding.AdapterContactBinding;

public final class ContactUsViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;

    public final AdapterContactBinding binding;

    public ContactUsViewHolder(AdapterContactBinding binding) {
        // The binding's root becomes the holder's item view, and the binding stays reachable
        // through the public field.
        super(binding.root);
        this.binding = binding;
    }
}
