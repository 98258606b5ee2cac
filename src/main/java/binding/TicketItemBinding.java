/*
 * Holds a ticket row's card root, its inner layout and its query, date and status text views. The
 * constructor only stores them; the caller looks each view up, and none is checked for null.
 */
package binding;

import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one support ticket row (adapter_query).
 */
public final class TicketItemBinding {
    public final CardView root;
    public final ConstraintLayout lytTicket;
    public final TextView txtQuery;
    public final TextView txtTicketDate;
    public final TextView txtTicketStatus;

    public TicketItemBinding(CardView root, ConstraintLayout lytTicket, TextView txtQuery, TextView txtTicketDate, TextView txtTicketStatus) {
        this.root = root;
        this.lytTicket = lytTicket;
        this.txtQuery = txtQuery;
        this.txtTicketDate = txtTicketDate;
        this.txtTicketStatus = txtTicketStatus;
    }
}
