package app.leaderboard.dao;

import android.database.Cursor;

import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.DashBoardLeader;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import s1.w_2;
import s1.y_2;

/**
 * Runs one prepared query and maps its rows. variant 0 yields DashBoardLeader objects; any other
 * value yields User_rank objects.
 */
public final class LeaderboardQueryCallable implements Callable {
    public final LeaderboardDao dao;
    public final y_2 statement;
    public final int variant;

    public LeaderboardQueryCallable(LeaderboardDao dao, y_2 statement, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Both branches call readRows, which checks variant itself.
        return this.variant == 0 ? readRows() : readRows();
    }

    public final ArrayList readRows() {
        int variant = this.variant;
        y_2 query = this.statement;
        LeaderboardDao dao = this.dao;

        if (variant == 0) {
            Cursor cursor = e9.d_2.S((w_2) dao.database, query);
            try {
                // Column positions are resolved by name once, before the loop, so the column order
                // of SELECT * does not matter.
                int idIdx = e9.d_2.u(cursor, "id");
                int userIdIdx = e9.d_2.u(cursor, "user_id");
                int rankIdx = e9.d_2.u(cursor, "rank");
                int nameIdx = e9.d_2.u(cursor, "name");
                int pointsIdx = e9.d_2.u(cursor, "point");
                int photoIdx = e9.d_2.u(cursor, "photo_url");
                int typeIdx = e9.d_2.u(cursor, "type");
                int userTypeIdx = e9.d_2.u(cursor, "userType");

                // The initial capacity matches the row count, so a full read needs no regrowth.
                ArrayList leaders = new ArrayList(cursor.getCount());

                while (cursor.moveToNext()) {
                    // id is read without the isNull check that every other column gets.
                    int id = cursor.getInt(idIdx);

                    Integer userId = cursor.isNull(userIdIdx) ? null : Integer.valueOf(cursor.getInt(userIdIdx));
                    Integer rank = cursor.isNull(rankIdx) ? null : Integer.valueOf(cursor.getInt(rankIdx));
                    String name = cursor.isNull(nameIdx) ? null : cursor.getString(nameIdx);
                    Integer points = cursor.isNull(pointsIdx) ? null : Integer.valueOf(cursor.getInt(pointsIdx));
                    String photoUrl = cursor.isNull(photoIdx) ? null : cursor.getString(photoIdx);
                    String type = cursor.isNull(typeIdx) ? null : cursor.getString(typeIdx);
                    String userType = cursor.isNull(userTypeIdx) ? null : cursor.getString(userTypeIdx);

                    leaders.add(new DashBoardLeader(id, userId, rank, name, points, photoUrl, type, userType));
                }

                return leaders;
            } finally {
                // The cursor is closed in finally, so a row that fails to map still releases it.
                cursor.close();
            }
        } else {
            Cursor cursor = e9.d_2.S((w_2) dao.database, query);
            try {
                int idIdx = e9.d_2.u(cursor, "id");
                int userIdIdx = e9.d_2.u(cursor, "user_id");
                int rankIdx = e9.d_2.u(cursor, "rank");
                int nameIdx = e9.d_2.u(cursor, "name");
                int pointsIdx = e9.d_2.u(cursor, "point");
                int photoIdx = e9.d_2.u(cursor, "photo_url");
                int typeIdx = e9.d_2.u(cursor, "type");
                int pageIdx = e9.d_2.u(cursor, "page");
                int userTypeIdx = e9.d_2.u(cursor, "userType");

                ArrayList leaders = new ArrayList(cursor.getCount());

                while (cursor.moveToNext()) {
                    int id = cursor.getInt(idIdx);

                    Integer userId = cursor.isNull(userIdIdx) ? null : Integer.valueOf(cursor.getInt(userIdIdx));
                    Integer rank = cursor.isNull(rankIdx) ? null : Integer.valueOf(cursor.getInt(rankIdx));
                    String name = cursor.isNull(nameIdx) ? null : cursor.getString(nameIdx);
                    Integer points = cursor.isNull(pointsIdx) ? null : Integer.valueOf(cursor.getInt(pointsIdx));
                    String photoUrl = cursor.isNull(photoIdx) ? null : cursor.getString(photoIdx);
                    String type = cursor.isNull(typeIdx) ? null : cursor.getString(typeIdx);
                    // page is read only for User_rank rows, matching the extra constructor
                    // argument.
                    Integer page = cursor.isNull(pageIdx) ? null : Integer.valueOf(cursor.getInt(pageIdx));
                    String userType = cursor.isNull(userTypeIdx) ? null : cursor.getString(userTypeIdx);

                    leaders.add(new User_rank(id, userId, rank, name, points, photoUrl, type, page, userType));
                }

                return leaders;
            } finally {
                cursor.close();
            }
        }
    }

    @Override
    public final void finalize() {
        int variant = this.variant;
        y_2 query = this.statement;
        if (variant == 0) {
            query.release();
        } else {
            query.release();
        }
    }
}
