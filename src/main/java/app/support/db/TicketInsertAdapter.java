/*
 * Writes Ticket rows into `support_ticket` and replaces any row with the same id. Each of the six
 * fields is bound to the placeholder that matches the column order in the query. A null field is
 * stored as SQL NULL, so the column keeps a missing value rather than a default.
 */
package app.support.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.ui.support.model.myquery.AllSupportTicketModel;


public final class TicketInsertAdapter extends EntityInsertionAdapter {
    public TicketInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `support_ticket` (`created_at`,`id`,`query`,`status`,`status_id`,`zendesk_ticket_id`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        // Any item that is not a Ticket throws ClassCastException before anything is bound.
        AllSupportTicketModel.TicketResponseData.Ticket ticket = (AllSupportTicketModel.TicketResponseData.Ticket) item;
        // Placeholders 1 to 6 follow the query's column list: created_at, id, query, status,
        // status_id and zendesk_ticket_id.
        if (ticket.getCreatedAt() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, ticket.getCreatedAt());
        }
        if (ticket.getId() == null) {
            statement.bindNull(2);
        } else {
            // Each Integer field is unboxed with intValue and then widened to long for bindLong.
            statement.bindLong(2, ticket.getId().intValue());
        }
        if (ticket.getQuery() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, ticket.getQuery());
        }
        if (ticket.getStatus() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, ticket.getStatus());
        }
        // status_id and zendesk_ticket_id use the same null-or-long binding as id.
        if (ticket.getStatusId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, ticket.getStatusId().intValue());
        }
        if (ticket.getZendeskTicketId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, ticket.getZendeskTicketId().intValue());
        }
    }
}
