/*
 * Runs a RoomSQLiteQuery passed in by the caller against TicketDao's database and turns each row
 * into a Ticket. The six columns are found by name, and each is checked for NULL so that a missing
 * value stays null in Java. The cursor is closed in a finally block. The query object is kept for
 * later calls and released in finalize.
 */
package app.support.db;

import android.database.Cursor;

import com.briroren.retailerloyalty.ui.support.model.myquery.AllSupportTicketModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class TicketQueryCallable implements Callable {
    public final TicketDao dao;
    /**
     * This object owns the query. call reuses it without releasing it, so the callable can run
     * many times until finalize.
     */
    public final RoomSQLiteQuery statement;

    public TicketQueryCallable(TicketDao ticketDao, RoomSQLiteQuery query) {
        this.dao = ticketDao;
        this.statement = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // All six indices are looked up once, before the loop. If the query does not return
            // one of these columns, getColumnIndexOrThrow throws.
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int queryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "query");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int statusIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status_id");
            int zendeskTicketIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zendesk_ticket_id");
            ArrayList tickets = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // This is declared inside the loop and set only in the branch below, so a row with
                // a NULL ticket id gets null, never the previous row's value.
                Integer zendeskTicketId = null;
                String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                // The isNull checks come first because getInt returns 0 for NULL, which would turn
                // a missing id into 0.
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                String queryText = cursor.isNull(queryIndex) ? null : cursor.getString(queryIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                Integer statusId = cursor.isNull(statusIdIndex) ? null : Integer.valueOf(cursor.getInt(statusIdIndex));
                if (!cursor.isNull(zendeskTicketIdIndex)) {
                    zendeskTicketId = Integer.valueOf(cursor.getInt(zendeskTicketIdIndex));
                }
                // The constructor argument order matches the column order that TicketInsertAdapter
                // writes.
                tickets.add(new AllSupportTicketModel.TicketResponseData.Ticket(createdAt, id, queryText, status, statusId, zendeskTicketId));
            }
            // A query with no rows returns an empty list, not null.
            return tickets;
        } finally {
            // The cursor is closed even when a column lookup or row mapping throws.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Releases the query only when the garbage collector collects this callable.
        this.statement.release();
    }
}
