/*
 * Runs a prepared Room query against the DAO's database and turns every cursor row into a
 * RecentLog, holding the query until this object is finalized. The query must return the id,
 * created_at and text columns.
 */
package app.recent.db;

import android.database.Cursor;

import com.briroren.retailerloyalty.ui.recent.model.RecentListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/** Query: reads the recent activity logs returned by the query */
public final class RecentLogQuery implements Callable<List<RecentListModel.RecentResponseData.RecentLog>> {
    public final RecentLogDaoImpl dao;
    public final RoomSQLiteQuery query;

    public RecentLogQuery(RecentLogDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final List<RecentListModel.RecentResponseData.RecentLog> call() {
        // Runs on the calling thread with no cancellation signal. Passing false skips copying the
        // cursor into memory first.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Columns are looked up by name once, before the loop. A missing column throws
            // IllegalArgumentException here rather than returning wrong data.
            int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int createdCol = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int textCol = CursorUtil.getColumnIndexOrThrow(cursor, "text");

            // The list is sized to the row count up front, so a query with no rows gives an empty
            // list, never null.
            List<RecentListModel.RecentResponseData.RecentLog> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // isNull is checked first because getInt and getString do not keep NULL apart. For
                // example, getInt on NULL gives 0, which would become a real id 0.
                Integer id = cursor.isNull(idCol) ? null : cursor.getInt(idCol);
                String created = cursor.isNull(createdCol) ? null : cursor.getString(createdCol);
                String text = cursor.isNull(textCol) ? null : cursor.getString(textCol);
                result.add(new RecentListModel.RecentResponseData.RecentLog( id, created, text));
            }
            return result;
        } finally {
            // The cursor is closed even if building a row throws.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The query is returned to Room only when the garbage collector finalizes this object.
        // Until then call can be run again with the same arguments.
        query.release();
    }
}
