/*
 * Callable that OrderStatusDaoImpl.getStatus wraps in a Single: it runs the stored query on the
 * DAO's database and maps each row to an AvailableOrderStatus, keeping NULL columns as null. The
 * cursor closes after each run. The query object is kept, so the callable can run again, and it is
 * released only on finalization.
 */
package app.order.db;

import android.database.Cursor;

import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class OrderStatusQueryCallable implements Callable {

    public final OrderStatusDaoImpl dao;
    public final RoomSQLiteQuery statement;


    public OrderStatusQueryCallable(OrderStatusDaoImpl dao, RoomSQLiteQuery statement) {

        this.dao = dao;

        this.statement = statement;

    }


    // Reads every order status row returned by the query
    @Override
    public final Object call() {
        Cursor it = dao.database.query(this.statement);

        ArrayList statuses;
        try {
            // Throws IllegalArgumentException if the result lacks the column, so a schema mismatch
            // fails before any row is read.
            int _cursorIndexOfId = it.getColumnIndexOrThrow("id");
            int _cursorIndexOfName = it.getColumnIndexOrThrow("name");
            statuses = new ArrayList<>(it.getCount());

            while (it.moveToNext()) {
                boolean isNull = it.isNull(_cursorIndexOfId);
                String name = null;
                // Cursor.getInt gives 0 for NULL, so the isNull check keeps a missing id as null
                // rather than 0.
                Integer id = isNull ? null : Integer.valueOf(it.getInt(_cursorIndexOfId));
                if (!it.isNull(_cursorIndexOfName)) {
                    name = it.getString(_cursorIndexOfName);
                }

                statuses.add(new OrderHistoryModel.OrdersResponseData.AvailableOrderStatus(id, name));
            }
        } finally {
            // An exception while reading rows still closes the cursor.
            it.close();
        }

        return statuses;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
