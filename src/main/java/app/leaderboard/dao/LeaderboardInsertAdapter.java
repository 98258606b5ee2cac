package app.leaderboard.dao;

import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.DashBoardLeader;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank;

import s1.w_2;

import w1.j_2;

/**
 * variant 0 writes DashBoardLeader rows and any other value writes User_rank rows. The SQL in c()
 * and the bindings in e() must list columns in the same order.
 */
public final class LeaderboardInsertAdapter extends s1.d_2 {
    public final int variant;

    public LeaderboardInsertAdapter(w_2 database, int variant) {
        super(database, 1);
        this.variant = variant;
    }

    @Override
    public final String c() {
        // nullif binds an id of 0 as NULL, which lets SQLite generate the key for an integer
        // primary key. Because of OR REPLACE, a nonzero id that already exists overwrites that
        // row.
        return variant == 0
            ? "INSERT OR REPLACE INTO `DashBoardLeader` (`id`,`user_id`,`rank`,`name`,`point`,`photo_url`,`type`,`userType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
            : "INSERT OR REPLACE INTO `User_rank` (`id`,`user_id`,`rank`,`name`,`point`,`photo_url`,`type`,`page`,`userType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(j_2 stmt, Object value) {
        // Placeholders are 1-based and follow the column list in c(). Every nullable field is
        // bound as SQL NULL rather than skipped, which keeps later positions aligned.
        if (variant == 0) {
            DashBoardLeader leader = (DashBoardLeader) value;
            // id is bound without a null check, unlike every other field.
            stmt.a0(1, leader.getId());
            if (leader.getUserId() == null) {
                stmt.E(2);
            } else {
                stmt.a0(2, leader.getUserId());
            }
            if (leader.getRank() == null) {
                stmt.E(3);
            } else {
                stmt.a0(3, leader.getRank());
            }
            if (leader.getName() == null) {
                stmt.E(4);
            } else {
                stmt.t(4, leader.getName());
            }
            if (leader.getPoint() == null) {
                stmt.E(5);
            } else {
                stmt.a0(5, leader.getPoint());
            }
            if (leader.getPhotoUrl() == null) {
                stmt.E(6);
            } else {
                stmt.t(6, leader.getPhotoUrl());
            }
            if (leader.getType() == null) {
                stmt.E(7);
            } else {
                stmt.t(7, leader.getType());
            }
            if (leader.getUserType() == null) {
                stmt.E(8);
            } else {
                stmt.t(8, leader.getUserType());
            }
            return;
        }

        User_rank data = (User_rank) value;
        stmt.a0(1, data.getId());
        if (data.getUserId() == null) {
            stmt.E(2);
        } else {
            stmt.a0(2, data.getUserId());
        }
        if (data.getRank() == null) {
            stmt.E(3);
        } else {
            stmt.a0(3, data.getRank());
        }
        if (data.getName() == null) {
            stmt.E(4);
        } else {
            stmt.t(4, data.getName());
        }
        if (data.getPoint() == null) {
            stmt.E(5);
        } else {
            stmt.a0(5, data.getPoint());
        }
        if (data.getPhotoUrl() == null) {
            stmt.E(6);
        } else {
            stmt.t(6, data.getPhotoUrl());
        }
        if (data.getType() == null) {
            stmt.E(7);
        } else {
            stmt.t(7, data.getType());
        }
        // page exists only in User_rank. It takes position 8, which moves userType to 9.
        if (data.getPage() == null) {
            stmt.E(8);
        } else {
            stmt.a0(8, data.getPage());
        }
        if (data.getUserType() == null) {
            stmt.E(9);
        } else {
            stmt.t(9, data.getUserType());
        }
    }
}
