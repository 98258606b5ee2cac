package app.support.db;

import com.briroren.retailerloyalty.database.AppDatabase;

import s1.d_2;

/**
 * Removes the support_ticket row whose id matches the single bound value.
 */
public final class TicketDeleteAdapter extends d_2 {
    public TicketDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase, 0);
    }

    @Override
    public final String c() {
        return "DELETE FROM `support_ticket` WHERE `id` = ?";
    }
}
