/*
 * Room data-access code for the Messages table. It deletes one page of rows, loads one page lazily
 * as a Single, and inserts a list of messages. The RoomDatabase constructor builds one insertion
 * adapter and three shared statements on that database. MessageStatements turns each statement's
 * int tag into SQL, and MessageListCallable runs the page query and maps its rows. Writes run
 * right away inside their own transaction, while the read runs only when its Single is subscribed.
 */
package app.messages;

import androidx.room.SharedSQLiteStatement;

import io.reactivex.Single;

import java.util.List;

import app.AppHolder;
import app.database.adapters.EntityInsertAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MessageDao {
    public final Object database;
    public final AppHolder emptyStatement;
    public final Object insertionAdapter;
    public final Object deleteAllStatement;
    public final Object deleteByPageStatement;
    public Object markReadStatement;

    /**
     * Leaves every field null, so deleteByPage, insertAll and any subscribed page query need an
     * instance built with a RoomDatabase instead.
     */
    public MessageDao() {
        this.emptyStatement = null;
        this.database = null;
        this.insertionAdapter = null;
        this.deleteAllStatement = null;
        this.deleteByPageStatement = null;
        this.markReadStatement = null;
    }

    public MessageDao(RoomDatabase database) {
        this.emptyStatement = new AppHolder();
        this.database = database;
        this.insertionAdapter = new EntityInsertAdapter(this, database, 6);
        this.deleteAllStatement = new MessageStatements(database, 0);
        this.deleteByPageStatement = new MessageStatements(database, 1);
        this.markReadStatement = new MessageStatements(database, 2);
    }

    public final void deleteByPage(Integer num) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        // The statement is shared and reused, so the finally block must release it to let the next
        // caller acquire it, even when the delete throws.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) this.deleteByPageStatement).acquire();
        if (num == null) {
            // A null page binds SQL NULL, and page=NULL is never true in SQL, so no row is
            // deleted.
            statement.bindNull(1);
        } else {
            statement.bindLong(1, num.intValue());
        }
        ((RoomDatabase) this.database).beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // delete back.
            statement.executeUpdateDelete();
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
            ((SharedSQLiteStatement) this.deleteByPageStatement).release(statement);
        }
    }

    public final Single getMessagesByPage(Integer num) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from Messages where page=?", 1);
        if (num == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, num.intValue());
        }
        // Nothing is queried yet. Each subscription runs the callable, and the bound query is
        // released only when that callable is finalized.
        return Single.fromCallable(new MessageListCallable(this, query, 0));
    }

    public final void insertAll(List list) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        // One transaction around the whole list means either every row is written or, if an
        // exception occurs, none are.
        try {
            ((EntityInsertionAdapter) this.insertionAdapter).insert(list);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }
}
