/*
 * Writes recent activity log rows by binding each entity's id, creation time and text into an
 * INSERT OR REPLACE statement. A row that conflicts with an existing key overwrites that row
 * instead of failing.
 */
package app.recent.db;

import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.ui.recent.model.RecentListModel;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/* Room insertion adapter for RecentLog */
public final class RecentLogInserter extends EntityInsertionAdapter {

    public RecentLogInserter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The column order here fixes the bind indices used below: 1 is id, 2 is created_at and 3
        // is text.
        return "INSERT OR REPLACE INTO `recent_activity_log` (`id`,`created_at`,`text`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        RecentListModel.RecentResponseData.RecentLog entity = (RecentListModel.RecentResponseData.RecentLog) item;
        Integer id = entity.id;
        // Each nullable field is checked before binding and stored as SQL NULL when absent, so a
        // null never reaches bindLong or bindString.
        if (id == null) statement.bindNull(1);
        else statement.bindLong(1, id.intValue());

        if (entity.getCreatedAt() == null) statement.bindNull(2);
        else statement.bindString(2, entity.getCreatedAt());

        if (entity.getText() == null) statement.bindNull(3);
        else statement.bindString(3, entity.getText());
    }
}
