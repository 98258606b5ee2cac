package app.support.db;

import com.briroren.retailerloyalty.database.AppDatabase;

import androidx.room.SharedSQLiteStatement;

/**
 * Removes the faqs row whose id matches the single bound value.
 */
public final class FaqDeleteAdapter extends SharedSQLiteStatement {
    public FaqDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `faqs` WHERE `id` = ?";
    }
}
