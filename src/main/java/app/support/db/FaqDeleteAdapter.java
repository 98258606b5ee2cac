package app.support.db;

import com.briroren.retailerloyalty.database.AppDatabase;

import s1.d_2;

/**
 * Removes the faqs row whose id matches the single bound value.
 */
public final class FaqDeleteAdapter extends d_2 {
    public FaqDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase, 0);
    }

    @Override
    public final String c() {
        return "DELETE FROM `faqs` WHERE `id` = ?";
    }
}
