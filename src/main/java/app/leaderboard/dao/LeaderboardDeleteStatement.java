/*
 * Supplies the SQL for Room's reusable shared delete statement, choosing the table by a variant
 * number fixed at construction.
 */
package app.leaderboard.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LeaderboardDeleteStatement extends SharedSQLiteStatement {
    public final int variant;

    public LeaderboardDeleteStatement(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // Any variant other than 0 selects the two-placeholder User_rank delete, with type at
        // index 1 and page at index 2.
        return variant == 0
            ? "DELETE FROM DashBoardLeader where type=?"
            : "DELETE FROM User_rank where type=? and page=?";
    }
}
