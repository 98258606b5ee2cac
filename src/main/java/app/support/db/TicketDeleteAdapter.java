/*
 * Deletes one row from `support_ticket` by id. bind casts each item to Ticket and fills the
 * query's single placeholder.
 */
package app.support.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briroren.retailerloyalty.database.AppDatabase;


public final class TicketDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public TicketDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `support_ticket` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        Integer id = ((com.briroren.retailerloyalty.ui.support.model.myquery.AllSupportTicketModel.TicketResponseData.Ticket) item).getId();
        // A null id binds SQL NULL. Since `id = NULL` never matches in SQL, such a ticket deletes
        // nothing.
        if (id == null) {
            statement.bindNull(1);
        } else {
            // The boxed id is unboxed and widened to long, because bindLong only takes long.
            statement.bindLong(1, id);
        }
    }
}
