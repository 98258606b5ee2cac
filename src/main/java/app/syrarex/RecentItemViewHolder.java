package app.syrarex;

import androidx.recyclerview.widget.s1_2;

import binding.ItemBinding;

public final class RecentItemViewHolder extends s1_2
{

  /**
   * Holds the item binding so its views need no lookups.
   */
  public final ItemBinding binding;

  public RecentItemViewHolder(ItemBinding binding) {
    super(binding.root);
    this.binding = binding;
  }

}
