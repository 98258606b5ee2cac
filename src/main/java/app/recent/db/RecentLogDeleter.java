package app.recent.db;

import com.briroren.retailerloyalty.database.AppDatabase;

import androidx.room.SharedSQLiteStatement;

/** Deletion statement for a recent activity log entry */
public final class RecentLogDeleter extends SharedSQLiteStatement {
    public RecentLogDeleter(AppDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // Removes only the rows whose id equals the single bound argument.
        return "DELETE FROM `recent_activity_log` WHERE `id` = ?";
    }
}
