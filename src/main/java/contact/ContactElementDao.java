package contact;

import androidx.room.RoomDatabase;

import app.database.adapters.ClearTableStatement;

/**
 * DAO of the `ContactElement` table, as AppDatabase.contactElementDao() hands it out. Its queries are added
 * where a caller needs them.
 */
public class ContactElementDao {
    public final RoomDatabase database;
    /** Deletes every ContactElement row. */
    public final ClearTableStatement deleteStatement;

    public ContactElementDao(RoomDatabase database) {
        this.database = database;
        this.deleteStatement = new ClearTableStatement(this, database, 1);
    }
}
