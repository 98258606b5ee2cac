/*
 * Deletes a recent activity log row by binding the entity's id into a single-parameter DELETE
 * statement.
 */
package app.recent.db;

import com.briroren.retailerloyalty.database.AppDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briroren.retailerloyalty.ui.recent.model.RecentListModel;

/** Deletion statement for a recent activity log entry */
public final class RecentLogDeleter extends EntityDeletionOrUpdateAdapter {
    public RecentLogDeleter(AppDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `recent_activity_log` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        // The cast throws ClassCastException if the item is not a RecentLog.
        Integer id = ((RecentListModel.RecentResponseData.RecentLog) item).id;
        // A null id is bound as SQL NULL, and because `id = NULL` is never true in SQL, such a
        // call deletes no rows.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, id);
        }
    }
}
