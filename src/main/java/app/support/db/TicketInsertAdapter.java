package app.support.db;

import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.ui.support.model.myquery.AllSupportTicketModel;

import s1.d_2;
import w1.j_2;

/**
 * Binds one support ticket into the support_ticket insert. A row that conflicts on a unique key is
 * replaced instead of making the insert fail.
 */
public final class TicketInsertAdapter extends d_2 {
    public TicketInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase, 1);
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `support_ticket` (`created_at`,`id`,`query`,`status`,`status_id`,`zendesk_ticket_id`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * Positions 1 to 6 match the column list order. Every column may be null, and the three
     * numeric ones are bound through intValue().
     */
    @Override
    public final void e(j_2 statement, Object item) {
        AllSupportTicketModel.TicketResponseData.Ticket ticket = (AllSupportTicketModel.TicketResponseData.Ticket) item;
        if (ticket.getCreatedAt() == null) {
            statement.E(1);
        } else {
            statement.t(1, ticket.getCreatedAt());
        }
        if (ticket.getId() == null) {
            statement.E(2);
        } else {
            statement.a0(2, ticket.getId().intValue());
        }
        if (ticket.getQuery() == null) {
            statement.E(3);
        } else {
            statement.t(3, ticket.getQuery());
        }
        if (ticket.getStatus() == null) {
            statement.E(4);
        } else {
            statement.t(4, ticket.getStatus());
        }
        if (ticket.getStatusId() == null) {
            statement.E(5);
        } else {
            statement.a0(5, ticket.getStatusId().intValue());
        }
        if (ticket.getZendeskTicketId() == null) {
            statement.E(6);
        } else {
            statement.a0(6, ticket.getZendeskTicketId().intValue());
        }
    }
}
