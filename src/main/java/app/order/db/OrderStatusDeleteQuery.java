/*
 * Shared Room statement deleting the orders_status row whose id matches its one placeholder.
 */
package app.order.db;

import androidx.room.SharedSQLiteStatement;

import com.briroren.retailerloyalty.database.AppDatabase;

public final class OrderStatusDeleteQuery extends SharedSQLiteStatement {
    public OrderStatusDeleteQuery(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `orders_status` WHERE `id` = ?";
    }
}
