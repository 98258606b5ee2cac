/*
 * Keeps an insert adapter and a delete-all statement for the table, built from shared adapter
 * classes. deleteAll runs the delete itself inside a transaction.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.adapters.ClearTableStatement;
import app.database.adapters.EntityInsertAdapter;

/**
 * DAO of the `OfflineMessagesClicked` table (notification taps made offline, sent at the next
 * sync), as AppDatabase.offlineMessagesDao() hands it out.
 */
public class OfflineMessagesDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public OfflineMessagesDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertAdapter(this, database, 7);
        this.deleteAllStatement = new ClearTableStatement(this, database, 6);
    }

    public final void deleteAll() {
        // Room rejects this blocking call when it is made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement. It must be released on every path,
        // which the finally block does.
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // The delete runs inside a transaction. If it throws, setTransactionSuccessful is
            // skipped and endTransaction rolls the delete back.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }
}
