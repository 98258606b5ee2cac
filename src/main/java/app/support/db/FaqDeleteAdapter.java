/*
 * Deletes one row from `faqs` by its id. bind casts each item to FaqQuestion and fills the query's
 * single placeholder.
 */
package app.support.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briroren.retailerloyalty.database.AppDatabase;


public final class FaqDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public FaqDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `faqs` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        Integer id = ((com.briroren.retailerloyalty.ui.support.model.faq.FaqModel.FaqQuestion) item).getId();
        // A null id binds SQL NULL. In SQL, `id = NULL` is never true, so such an item deletes no
        // row.
        if (id == null) {
            statement.bindNull(1);
        } else {
            // The boxed id is unboxed and widened to long, because bindLong only takes long.
            statement.bindLong(1, id);
        }
    }
}
