/*
 * Runs a prepared Room query and turns each cursor row into a DashBoardLeader when variant is 0,
 * or into a User_rank otherwise. call picks no branch itself: readRows checks the variant,
 * resolves every column index before reading, and builds a list sized from the row count. The
 * cursor is closed in finally after every read, while the query object is released only from
 * finalize.
 */
package app.leaderboard.dao;

import android.database.Cursor;

import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.DashBoardLeader;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class LeaderboardQueryCallable implements Callable {
    public final RoomDatabase database;
    public final RoomSQLiteQuery statement;
    /**
     * Chooses both the entity class and the expected column set; 0 means DashBoardLeader, any
     * other value means User_rank.
     */
    public final int variant;

    public LeaderboardQueryCallable(RoomDatabase database, RoomSQLiteQuery statement, int variant) {
        this.variant = variant;
        this.database = database;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Both arms call readRows, which checks the variant itself.
        return this.variant == 0 ? readRows() : readRows();
    }

    public final ArrayList readRows() {
        int variant = this.variant;
        RoomSQLiteQuery query = this.statement;
        
        if (variant == 0) {
            // Runs the query without copying the cursor and with no cancellation signal.
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent from
                // the result, before any row is read.
                int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int userIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                int rankIdx = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
                int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int pointsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "point");
                int photoIdx = CursorUtil.getColumnIndexOrThrow(cursor, "photo_url");
                int typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int userTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "userType");

                // Sizing the list from getCount avoids regrowth; an empty result gives an empty
                // list, not null.
                ArrayList leaders = new ArrayList(cursor.getCount());

                while (cursor.moveToNext()) {
                    // id is read as a plain int with no null check, unlike the columns below.
                    int id = cursor.getInt(idIdx);

                    // Each nullable column is tested with isNull first, so SQL NULL becomes a Java
                    // null instead of whatever getInt or getString would return.
                    Integer userId = cursor.isNull(userIdIdx) ? null : Integer.valueOf(cursor.getInt(userIdIdx));
                    Integer rank = cursor.isNull(rankIdx) ? null : Integer.valueOf(cursor.getInt(rankIdx));
                    String name = cursor.isNull(nameIdx) ? null : cursor.getString(nameIdx);
                    Integer points = cursor.isNull(pointsIdx) ? null : Integer.valueOf(cursor.getInt(pointsIdx));
                    String photoUrl = cursor.isNull(photoIdx) ? null : cursor.getString(photoIdx);
                    String type = cursor.isNull(typeIdx) ? null : cursor.getString(typeIdx);
                    String userType = cursor.isNull(userTypeIdx) ? null : cursor.getString(userTypeIdx);

                    leaders.add(new DashBoardLeader(id, userId, rank, name, points, photoUrl, type, userType));
                }

                // The list is returned from inside try, so the finally block closes the cursor
                // after all rows are read and also when a lookup or read throws.
                return leaders;
            } finally {
                cursor.close();
            }
        } else {
            // The User_rank branch reads the same columns plus page, and passes page to the
            // constructor between type and userType.
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int userIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                int rankIdx = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
                int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int pointsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "point");
                int photoIdx = CursorUtil.getColumnIndexOrThrow(cursor, "photo_url");
                int typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int pageIdx = CursorUtil.getColumnIndexOrThrow(cursor, "page");
                int userTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "userType");

                ArrayList leaders = new ArrayList(cursor.getCount());

                while (cursor.moveToNext()) {
                    int id = cursor.getInt(idIdx);

                    Integer userId = cursor.isNull(userIdIdx) ? null : Integer.valueOf(cursor.getInt(userIdIdx));
                    Integer rank = cursor.isNull(rankIdx) ? null : Integer.valueOf(cursor.getInt(rankIdx));
                    String name = cursor.isNull(nameIdx) ? null : cursor.getString(nameIdx);
                    Integer points = cursor.isNull(pointsIdx) ? null : Integer.valueOf(cursor.getInt(pointsIdx));
                    String photoUrl = cursor.isNull(photoIdx) ? null : cursor.getString(photoIdx);
                    String type = cursor.isNull(typeIdx) ? null : cursor.getString(typeIdx);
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

    /**
     * The query is released only when this callable is garbage-collected, so call can be repeated
     * until then; both arms release it the same way.
     */
    @Override
    public final void finalize() {
        int variant = this.variant;
        RoomSQLiteQuery query = this.statement;
        if (variant == 0) {
            query.release();
        } else {
            query.release();
        }
    }
}
