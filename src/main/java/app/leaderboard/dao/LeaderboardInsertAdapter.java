/*
 * Supplies Room's insert-or-replace SQL and binds entity fields to it, for DashBoardLeader rows
 * when variant is 0 and User_rank rows otherwise. Room calls createQuery for the statement text
 * and bind once per entity, so the bind indexes must follow the column order in the SQL.
 */
package app.leaderboard.dao;

import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.DashBoardLeader;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LeaderboardInsertAdapter extends EntityInsertionAdapter {
    public final int variant;

    public LeaderboardInsertAdapter(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL rather than 0, and OR REPLACE overwrites an
        // existing row whose key conflicts with the new one.
        return variant == 0
            ? "INSERT OR REPLACE INTO `DashBoardLeader` (`id`,`user_id`,`rank`,`name`,`point`,`photo_url`,`type`,`userType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
            : "INSERT OR REPLACE INTO `User_rank` (`id`,`user_id`,`rank`,`name`,`point`,`photo_url`,`type`,`page`,`userType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        // Indexes follow the column list: id 1, user_id 2, rank 3, name 4, point 5, photo_url 6,
        // type 7, userType 8; each nullable field binds NULL rather than a value when absent.
        if (variant == 0) {
            DashBoardLeader leader = (DashBoardLeader) value;
            stmt.bindLong(1, leader.getId());
            if (leader.getUserId() == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindLong(2, leader.getUserId());
            }
            if (leader.getRank() == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindLong(3, leader.getRank());
            }
            if (leader.getName() == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindString(4, leader.getName());
            }
            if (leader.getPoint() == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindLong(5, leader.getPoint());
            }
            if (leader.getPhotoUrl() == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindString(6, leader.getPhotoUrl());
            }
            if (leader.getType() == null) {
                stmt.bindNull(7);
            } else {
                stmt.bindString(7, leader.getType());
            }
            if (leader.getUserType() == null) {
                stmt.bindNull(8);
            } else {
                stmt.bindString(8, leader.getUserType());
            }
            // Returning here keeps a DashBoardLeader from reaching the User_rank cast below.
            return;
        }

        // Any variant other than 0 expects a User_rank; page takes index 8, which moves userType
        // to index 9, one later than in the DashBoardLeader branch.
        User_rank data = (User_rank) value;
        stmt.bindLong(1, data.getId());
        if (data.getUserId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, data.getUserId());
        }
        if (data.getRank() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, data.getRank());
        }
        if (data.getName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, data.getName());
        }
        if (data.getPoint() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, data.getPoint());
        }
        if (data.getPhotoUrl() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, data.getPhotoUrl());
        }
        if (data.getType() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, data.getType());
        }
        if (data.getPage() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, data.getPage());
        }
        if (data.getUserType() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, data.getUserType());
        }
    }
}
