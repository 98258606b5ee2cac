/*
 * Callable that OrderedProductDaoImpl.getAll wraps in a Single. Each run executes the stored query
 * and looks up the nine column indexes once. It then maps every row into a Product, keeping NULL
 * columns as null and turning the order column's JSON back into an OrderDetail through
 * OrderDetailConverter. The cursor is closed after each run, and the query is kept for further
 * runs and released only when the callable is finalized.
 */
package app.order.db;

import android.database.Cursor;

import com.briroren.retailerloyalty.ui.orderHistory.model.OrderDetailConverter;
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class OrderedProductQueryCallable implements Callable {

    public final OrderedProductDaoImpl dao;
    public final RoomSQLiteQuery statement;


    public OrderedProductQueryCallable(OrderedProductDaoImpl dao, RoomSQLiteQuery statement) {

        this.dao = dao;

        this.statement = statement;

    }


    // Reads every ordered product row returned by the query
    @Override
    public final Object call() {
        Cursor it = dao.database.query(this.statement);

        ArrayList products;
        try {
            // Looking the indexes up once keeps the per-row loop to plain reads; any missing
            // column throws IllegalArgumentException before rows are read.
            int _cursorIndexOfCreatedAt = it.getColumnIndexOrThrow("created_at");
            int _cursorIndexOfEvent = it.getColumnIndexOrThrow("event");
            int _cursorIndexOfId = it.getColumnIndexOrThrow("id");
            int _cursorIndexOfImageUrl = it.getColumnIndexOrThrow("image_url");
            int _cursorIndexOfLoyaltyCode = it.getColumnIndexOrThrow("loyalty_code");
            int _cursorIndexOfName = it.getColumnIndexOrThrow("name");
            int _cursorIndexOfOrder = it.getColumnIndexOrThrow("order");
            int _cursorIndexOfQuantity = it.getColumnIndexOrThrow("quantity");
            int _cursorIndexOfUpdatedAt = it.getColumnIndexOrThrow("updated_at");
            // Presized to the row count so the list does not grow while it fills.
            products = new ArrayList<>(it.getCount());

            while (it.moveToNext()) {
                boolean isNull = it.isNull(_cursorIndexOfCreatedAt);
                // Starts null and is set only when the updated_at column holds a value.
                String updatedAt = null;
                String createdAt = isNull ? null : it.getString(_cursorIndexOfCreatedAt);
                // Cursor.getInt returns 0 for NULL, so each isNull check keeps a missing number as
                // null; for example, a NULL quantity stays null, not 0.
                Integer event = it.isNull(_cursorIndexOfEvent) ? null : Integer.valueOf(it.getInt(_cursorIndexOfEvent));
                Integer id = it.isNull(_cursorIndexOfId) ? null : Integer.valueOf(it.getInt(_cursorIndexOfId));
                String imageUrl = it.isNull(_cursorIndexOfImageUrl) ? null : it.getString(_cursorIndexOfImageUrl);
                Integer loyaltyCode = it.isNull(_cursorIndexOfLoyaltyCode) ? null : Integer.valueOf(it.getInt(_cursorIndexOfLoyaltyCode));
                String name = it.isNull(_cursorIndexOfName) ? null : it.getString(_cursorIndexOfName);
                // orderJson is null when the column is NULL and is passed to fromJson as is.
                String orderJson = it.isNull(_cursorIndexOfOrder) ? null : it.getString(_cursorIndexOfOrder);
                // getClass only throws if the DAO's converter is null; parsing uses the static
                // fromJson.
                this.dao.converter.getClass();
                OrderHistoryModel.OrdersResponseData.Product.OrderDetail order = OrderDetailConverter.fromJson(orderJson);
                Integer quantity = it.isNull(_cursorIndexOfQuantity) ? null : Integer.valueOf(it.getInt(_cursorIndexOfQuantity));
                if (!it.isNull(_cursorIndexOfUpdatedAt)) {
                    updatedAt = it.getString(_cursorIndexOfUpdatedAt);
                }

                // Arguments follow the same column order the insert adapter binds, from created_at
                // to updated_at.
                products.add(new OrderHistoryModel.OrdersResponseData.Product(createdAt, event, id, imageUrl, loyaltyCode, name, order, quantity, updatedAt));
            }
        } finally {
            // Runs even when mapping a row throws, so the cursor is closed on every path out of
            // the loop.
            it.close();
        }

        return products;
    }

    @Override
    public final void finalize() {
        // Releasing here rather than in call lets a resubscribed Single run the same query again.
        this.statement.release();
    }
}
