/*
 * Builds the Room adapters for the recent activity log table around a single database. It stores
 * the insert adapter and a table-clearing statement, and RecentLogQuery reads the database field.
 */
package app.recent.db;

import com.briroren.retailerloyalty.database.AppDatabase;

import app.database.adapters.ClearTableStatement;
import androidx.room.RoomDatabase;

/* DAO Implementation */
public final class RecentLogDaoImpl implements RecentLogDao {
    public final RoomDatabase database;

    public final RecentLogInserter insertAdapter;
    public final ClearTableStatement clearLogsCallable;
    public RecentLogDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new RecentLogInserter(database);
        new RecentLogDeleter(database);
        this.clearLogsCallable = new ClearTableStatement(this, database,13);
    }
}
