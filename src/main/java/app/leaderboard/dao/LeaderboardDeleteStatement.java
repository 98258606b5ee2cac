package app.leaderboard.dao;

import s1.w_2;

public final class LeaderboardDeleteStatement extends androidx.room.a_2 {
    public final int variant;

    public LeaderboardDeleteStatement(w_2 database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String c() {
        // Parameters are positional: type is 1, and for User_rank page is 2.
        return variant == 0
            ? "DELETE FROM DashBoardLeader where type=?"
            : "DELETE FROM User_rank where type=? and page=?";
    }
}
