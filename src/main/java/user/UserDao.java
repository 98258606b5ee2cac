/*
 * Wraps the Room database it was given; no query is declared on it here.
 */
package user;

import androidx.room.RoomDatabase;

/**
 * DAO of the `User` table, as AppDatabase.userDao() hands it out. Its queries are added
 * where a caller needs them.
 */
public class UserDao {
    public final RoomDatabase database;

    public UserDao(RoomDatabase database) {
        this.database = database;
    }
}
