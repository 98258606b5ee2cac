package store;

import androidx.room.RoomDatabase;

/**
 * DAO of the `SubCategoryItems` table, as AppDatabase.subCategoryItemDao() hands it out. Its queries are added
 * where a caller needs them.
 */
public class SubCategoryItemDao {
    public final RoomDatabase database;

    public SubCategoryItemDao(RoomDatabase database) {
        this.database = database;
    }
}
