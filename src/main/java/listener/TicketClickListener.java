/*
 * Callback with one method, which is passed the tapped ticket object from the list.
 */
package listener;

import com.briroren.retailerloyalty.ui.support.model.myquery.AllSupportTicketModel;

/**
 * Told when a ticket row of the My queries list is tapped.
 */
public interface TicketClickListener {
    void onTicketClick(AllSupportTicketModel.TicketResponseData.Ticket ticket);
}
