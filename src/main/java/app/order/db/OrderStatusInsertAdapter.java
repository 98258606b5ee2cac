package app.order.db;

import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel;

import w1.j_2;

public final class OrderStatusInsertAdapter extends s1.d_2 {
    public OrderStatusInsertAdapter(AppDatabase database) {
        super(database, 1);
    }

    @Override
    public final String c() {
        // INSERT OR REPLACE: a status whose key already exists is overwritten.
        return "INSERT OR REPLACE INTO `orders_status` (`id`,`name`) VALUES (?,?)";
    }

    // Binds the order status columns to the statement
    @Override
    public final void e(j_2 stmt, Object o) {
        OrderHistoryModel.OrdersResponseData.AvailableOrderStatus value = (OrderHistoryModel.OrdersResponseData.AvailableOrderStatus) o;
        // id is checked before intValue(), which would throw on a null Integer.
        if (value.getId() == null) {
            stmt.E(1);
        } else {
            stmt.a0(1, value.getId().intValue());
        }

        if (value.getName() == null) {
            stmt.E(2);
        } else {
            stmt.t(2, value.getName());
        }

    }
}
