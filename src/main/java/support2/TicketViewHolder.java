package support2;

import androidx.recyclerview.widget.s1_2;

import binding.TicketItemBinding;

public final class TicketViewHolder extends s1_2 {
    public static final int DEFAULT_POSITION = 0;
    public final TicketItemBinding binding;

    public TicketViewHolder(TicketItemBinding ticketItemBinding) {
        super(ticketItemBinding.root);
        this.binding = ticketItemBinding;
    }
}
