package store;

import androidx.room.RoomDatabase;

/**
 * DAO of the `Items` table, as AppDatabase.itemDao() hands it out. Its queries are added
 * where a caller needs them.
 */
public class ItemDao {
    public final RoomDatabase database;

    public ItemDao(RoomDatabase database) {
        this.database = database;
    }
}
