package leaderboard;

import androidx.room.RoomDatabase;

/**
 * DAO of the `DashBoardLeader` table, as AppDatabase.dashBoardLeaderDao() hands it out. Its queries are added
 * where a caller needs them.
 */
public class DashBoardLeaderDao {
    public final RoomDatabase database;

    public DashBoardLeaderDao(RoomDatabase database) {
        this.database = database;
    }
}
