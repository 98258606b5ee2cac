package user;

import androidx.room.RoomDatabase;

/**
 * DAO of the user ranks, as AppDatabase.userRankDao() hands it out. Its queries are added
 * where a caller needs them.
 */
public class UserRankDao {
    public final RoomDatabase database;

    public UserRankDao(RoomDatabase database) {
        this.database = database;
    }
}
