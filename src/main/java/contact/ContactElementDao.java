package contact;

import androidx.room.RoomDatabase;

/**
 * DAO of the `ContactElement` table, as AppDatabase.contactElementDao() hands it out. Its queries are added
 * where a caller needs them.
 */
public class ContactElementDao {
    public final RoomDatabase database;

    public ContactElementDao(RoomDatabase database) {
        this.database = database;
    }
}
