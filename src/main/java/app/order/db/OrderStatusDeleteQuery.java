package app.order.db;

import com.briroren.retailerloyalty.database.AppDatabase;

public final class OrderStatusDeleteQuery extends s1.d_2 {
    public OrderStatusDeleteQuery(AppDatabase database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        // One bound parameter: the id of the orders_status row to delete.
        return "DELETE FROM `orders_status` WHERE `id` = ?";
    }
}
