/*
 * Keeps only the database it was built with; no query runs through it here.
 */
package leaderboard;

import androidx.room.RoomDatabase;

/**
 * DAO of the leaderboard entries, as AppDatabase.leaderboardEntryDao() hands it out. Its queries are added
 * where a caller needs them.
 */
public class LeaderboardEntryDao {
    public final RoomDatabase database;

    public LeaderboardEntryDao(RoomDatabase database) {
        this.database = database;
    }
}
