/*
 * Holds the database for the `support_ticket` table and its statement adapters.
 * TicketQueryCallable reads the database through this object's public field.
 */
package app.support.db;

import com.briroren.retailerloyalty.database.AppDatabase;

import app.database.adapters.ClearTableStatement;
import androidx.room.RoomDatabase;

public final class TicketDao implements TicketStore {
    public final TicketInsertAdapter insertAdapter;
    public final RoomDatabase database;
    public final ClearTableStatement upsertAdapter;

    public TicketDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        // Unlike FaqDao, the insert adapter needs no reference back here, because every ticket
        // field is bound directly with no converter.
        this.insertAdapter = new TicketInsertAdapter(appDatabase);
        new TicketDeleteAdapter(appDatabase);
        this.upsertAdapter = new ClearTableStatement(this, appDatabase, 15);
    }
}
