/*
 * Holds the shared leaderboard insert adapter and delete statement built with 0, while UserRankDao
 * builds the same two classes with 1; callers use these fields directly.
 */
package leaderboard;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.leaderboard.dao.LeaderboardDeleteStatement;
import app.leaderboard.dao.LeaderboardInsertAdapter;

/**
 * DAO of the `DashBoardLeader` table (the home podium), as AppDatabase.dashBoardLeaderDao() hands
 * it out: its insert adapter and its delete-by-type statement.
 */
public class DashBoardLeaderDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    /**
     * Shared statement: acquire it, bind it, execute it and release it, as
     * UserRankDao.deleteByTypeAndPage does.
     */
    public final SharedSQLiteStatement deleteStatement;

    public DashBoardLeaderDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new LeaderboardInsertAdapter(database, 0);
        this.deleteStatement = new LeaderboardDeleteStatement(database, 0);
    }
}
