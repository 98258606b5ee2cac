package achievements;

import androidx.room.RoomDatabase;

/**
 * DAO of the `ProgressResponse` table, as AppDatabase.progressResponseDao() hands it out. Its queries are added
 * where a caller needs them.
 */
public class ProgressResponseDao {
    public final RoomDatabase database;

    public ProgressResponseDao(RoomDatabase database) {
        this.database = database;
    }
}
