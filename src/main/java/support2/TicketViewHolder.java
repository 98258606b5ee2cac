/*
 * Row holder for the ticket list that keeps the inflated TicketItemBinding, whose root view
 * becomes the item view.
 */
package support2;

import androidx.recyclerview.widget.RecyclerView;


import binding.TicketItemBinding;

public final class TicketViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION = 0;
    public final TicketItemBinding binding;

    public TicketViewHolder(TicketItemBinding ticketItemBinding) {
        super(ticketItemBinding.root);
        this.binding = ticketItemBinding;
    }
}
