/*
 * Room insertion adapter that writes AvailableOrderStatus objects into orders_status, binding id
 * to slot 1 and name to slot 2, each as SQL NULL when absent. INSERT OR REPLACE replaces an
 * existing row that conflicts on a key instead of failing.
 */
package app.order.db;

import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OrderStatusInsertAdapter extends EntityInsertionAdapter {
    public OrderStatusInsertAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `orders_status` (`id`,`name`) VALUES (?,?)";
    }

    // Binds the order status columns to the statement
    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        // Any other object type fails here with a ClassCastException.
        OrderHistoryModel.OrdersResponseData.AvailableOrderStatus value = (OrderHistoryModel.OrdersResponseData.AvailableOrderStatus) o;
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            // The Integer id is bound as a long.
            stmt.bindLong(1, value.getId().intValue());
        }

        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }

    }
}
