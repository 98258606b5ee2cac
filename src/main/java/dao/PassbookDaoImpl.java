/*
 * Caches passbook entries in the Entries table and reads them back by page and date range.
 * insertAll writes a list through the insert adapter in one transaction. getEntries binds its
 * query right away but reads only when the returned Single is subscribed, turning each row into an
 * Entries. Private helpers map null Java values to SQL NULL and back, so a null field comes back
 * as null, not zero.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briroren.retailerloyalty.ui.main.passbook.model.Entries;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of PassbookDao, written like the other DAO implementations of AppDatabase.
 */
public final class PassbookDaoImpl implements PassbookDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<Entries> insertionAdapter;
    /**
     * The clear statement deletes the whole table, every page and every date.
     */
    public final SharedSQLiteStatement clearStatement;

    public PassbookDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<Entries>(db) {
            @Override
            public String createQuery() {
                // This column order sets the placeholder numbers used in bind. nullif turns an ids
                // of 0 into NULL, so 0 is never stored as ids.
                return "INSERT OR REPLACE INTO `Entries` (`ids`,`id`,`event_name`,`point`,`is_redeemed`,`is_expired`,`related_id`,`created_at`,`updated_at`,`user`,`event`,`sub_event`,`activation`,`date`,`longDate`,`page`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Entries entry) {
                // ids is a primitive, so it is always bound, and an ids of 0 passes through the
                // nullif above.
                stmt.bindLong(1, entry.getIds());
                bindInt(stmt, 2, entry.getId());
                bindText(stmt, 3, entry.getEvent_name());
                bindInt(stmt, 4, entry.getPoint());
                // Booleans are stored as 1 or 0, and null stays NULL; boolOrNull reverses this
                // mapping.
                bindInt(stmt, 5, entry.is_redeemed() == null ? null : (entry.is_redeemed() ? 1 : 0));
                bindInt(stmt, 6, entry.is_expired() == null ? null : (entry.is_expired() ? 1 : 0));
                bindInt(stmt, 7, entry.getRelated_id());
                bindText(stmt, 8, entry.getCreated_at());
                bindText(stmt, 9, entry.getUpdated_at());
                bindInt(stmt, 10, entry.getUser());
                bindInt(stmt, 11, entry.getEvent());
                bindInt(stmt, 12, entry.getSub_event());
                bindInt(stmt, 13, entry.getActivation());
                bindText(stmt, 14, entry.getDate());
                // longDate is bound as a 64-bit integer because it is the column getEntries
                // filters on.
                if (entry.getLongDate() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, entry.getLongDate());
                }
                bindInt(stmt, 16, entry.getPage());
            }
        };
        this.clearStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Entries";
            }
        };
    }

    /**
     * Widening an Integer to long keeps its value, and null becomes SQL NULL rather than 0.
     */
    private static void bindInt(SupportSQLiteStatement stmt, int index, Integer value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value);
        }
    }

    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public void insertAll(List<Entries> entries) {
        // Room rejects this blocking call when it is made inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // All entries go in one transaction. If any insert throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back the whole batch.
            insertionAdapter.insert(entries);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Single<List<Entries>> getEntries(int page, Long startDate, Long endDate) {
        // BETWEEN includes both ends. With startDate 1000, endDate 2000 and page 3, the query
        // returns page-3 rows whose longDate is from 1000 to 2000. In SQL a comparison with NULL
        // is unknown, so a null start or end returns an empty list. Rows with a NULL longDate
        // never match.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Entries WHERE longDate  BETWEEN ? AND ? AND page=?", 3);
        if (startDate == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, startDate);
        }
        if (endDate == null) {
            query.bindNull(2);
        } else {
            query.bindLong(2, endDate);
        }
        query.bindLong(3, page);
        // The callable runs on the subscriber's thread, at the moment of subscription.
        return Single.fromCallable(() -> {
            Cursor cursor = db.query(query);
            try {
                // The cursor's row count only sets the list's starting capacity.
                List<Entries> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Columns are found by name. getColumnIndexOrThrow throws
                    // IllegalArgumentException if a column is missing. ids is read with getInt and
                    // no null check, unlike the other fields.
                    list.add(new Entries(
                            cursor.getInt(cursor.getColumnIndexOrThrow("ids")),
                            intOrNull(cursor, "id"),
                            textOrNull(cursor, "event_name"),
                            intOrNull(cursor, "point"),
                            boolOrNull(cursor, "is_redeemed"),
                            boolOrNull(cursor, "is_expired"),
                            intOrNull(cursor, "related_id"),
                            textOrNull(cursor, "created_at"),
                            textOrNull(cursor, "updated_at"),
                            intOrNull(cursor, "user"),
                            intOrNull(cursor, "event"),
                            intOrNull(cursor, "sub_event"),
                            intOrNull(cursor, "activation"),
                            textOrNull(cursor, "date"),
                            cursor.isNull(cursor.getColumnIndexOrThrow("longDate")) ? null : cursor.getLong(cursor.getColumnIndexOrThrow("longDate")),
                            intOrNull(cursor, "page")));
                }
                return list;
            } finally {
                // The cursor is closed and the query is returned to Room's pool even when reading
                // throws.
                cursor.close();
                query.release();
            }
        });
    }

    private static Integer intOrNull(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }

    private static Boolean boolOrNull(Cursor cursor, String column) {
        Integer value = intOrNull(cursor, column);
        // Any non-zero value reads as true: 1 and 2 both give true, and only 0 gives false.
        return value == null ? null : value != 0;
    }

    private static String textOrNull(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
