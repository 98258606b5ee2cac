/*
 * Shared Room statement deleting the ordered_products row whose id matches its one placeholder.
 */
package app.order.db;

import androidx.room.SharedSQLiteStatement;

import com.briroren.retailerloyalty.database.AppDatabase;

public final class OrderedProductDeleteQuery extends SharedSQLiteStatement {
    public OrderedProductDeleteQuery(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `ordered_products` WHERE `id` = ?";
    }
}
