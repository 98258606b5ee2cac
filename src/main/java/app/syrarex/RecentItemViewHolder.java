/*
 * RecyclerView row holder that uses the binding's root as its item view and keeps the binding for
 * later use.
 */
package app.syrarex;

import androidx.recyclerview.widget.RecyclerView;

import binding.ItemBinding;

public final class RecentItemViewHolder extends RecyclerView.ViewHolder
{

  public final ItemBinding binding;

  public RecentItemViewHolder(ItemBinding binding) {
    super(binding.root);
    this.binding = binding;
  }

}
