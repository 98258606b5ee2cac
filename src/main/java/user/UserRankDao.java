/*
 * Writes, reads and deletes leaderboard pages keyed by type and page, using the shared leaderboard
 * adapter, delete statement and query callable, each built with 1. Inserts and deletes run in
 * explicit transactions, and the read is deferred until its Single is subscribed.
 */
package user;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.leaderboard.dao.LeaderboardDeleteStatement;
import app.leaderboard.dao.LeaderboardInsertAdapter;
import app.leaderboard.dao.LeaderboardQueryCallable;

import io.reactivex.Single;

import java.util.List;

/**
 * DAO of the `User_rank` table (the leaderboard's pages), as AppDatabase.userRankDao() hands it
 * out. Its queries are added where a caller needs them.
 */
public class UserRankDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public UserRankDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new LeaderboardInsertAdapter(database, 1);
        this.deleteStatement = new LeaderboardDeleteStatement(database, 1);
    }

    public final void insertAll(List users) {
        // Room rejects this blocking call inside a suspending transaction, and the transaction
        // makes the list all-or-nothing.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(users);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final Single queryByTypeAndPage(String type, Integer page) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM User_rank where type=? and page=?", 2);
        // A null type or page binds NULL, and type=NULL matches no row, so a null page, for
        // example, returns an empty result.
        if (type == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, type);
        }
        if (page == null) {
            query.bindNull(2);
        } else {
            query.bindLong(2, page);
        }
        // LeaderboardQueryCallable gets the database, the bound query and 1, matching the adapter
        // and statement above.
        return Single.fromCallable(new LeaderboardQueryCallable(database, query, 1));
    }

    public final void deleteByTypeAndPage(String type, Integer page) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteStatement.acquire();
        // Arguments are bound in the order type then page, to fill the statement's two
        // placeholders in that order.
        if (type == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, type);
        }
        if (page == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, page);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after the transaction ends so that the shared statement is freed even if
            // the delete throws.
            deleteStatement.release(statement);
        }
    }
}
