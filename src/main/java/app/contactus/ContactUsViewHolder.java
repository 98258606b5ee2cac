package app.contactus;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ListItemBinding;

public final class ContactUsViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;

    public final ListItemBinding binding;

    public ContactUsViewHolder(ListItemBinding binding) {
        // The binding's root view goes to the superclass, and the binding is kept for later field
        // access.
        super(binding.root);
        this.binding = binding;
    }
}
