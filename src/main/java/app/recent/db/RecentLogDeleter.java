package app.recent.db;

import com.briroren.retailerloyalty.database.AppDatabase;

import persistence.InsertionAdapter;

/** Deletion statement for a recent activity log entry */
public final class RecentLogDeleter extends InsertionAdapter {
    public RecentLogDeleter(AppDatabase db) {
        super(db, 0);
    }

    @Override
    public final String createQuery() {
        // Removes only the rows whose id equals the single bound argument.
        return "DELETE FROM `recent_activity_log` WHERE `id` = ?";
    }
}
