package app.support.db;

import com.briroren.retailerloyalty.database.AppDatabase;

import androidx.room.SharedSQLiteStatement;

/**
 * Removes the support_ticket row whose id matches the single bound value.
 */
public final class TicketDeleteAdapter extends SharedSQLiteStatement {
    public TicketDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `support_ticket` WHERE `id` = ?";
    }
}
