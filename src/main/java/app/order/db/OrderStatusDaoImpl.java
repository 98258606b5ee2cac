/*
 * Room data access for the orders_status table. Reads are deferred: getStatus wraps an
 * OrderStatusQueryCallable in a Single, so the SELECT runs only when the Single is subscribed.
 * deleteAll runs a shared, reusable clearing statement inside one transaction. The insert adapter
 * built here binds rows for writes.
 */
package app.order.db;

import app.database.adapters.ClearTableStatement;

import com.briroren.retailerloyalty.database.AppDatabase;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel;

import io.reactivex.Single;

import java.util.List;

public final class OrderStatusDaoImpl implements OrderStatusDao {
    public final RoomDatabase database;
    public final OrderStatusInsertAdapter insertAdapter;
    /**
     * Shared statement reused across calls; each acquire must be paired with a release, as
     * deleteAll does in its finally block.
     */
    public final ClearTableStatement clearAllQuery;

    public OrderStatusDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new OrderStatusInsertAdapter(database);
        new OrderStatusDeleteQuery(database);
        this.clearAllQuery = new ClearTableStatement(this, database, 11);
    }


    @Override
    public final Single<List<OrderHistoryModel.OrdersResponseData.AvailableOrderStatus>> getStatus() {
        // The query takes no arguments, hence 0 bind slots; the callable keeps it and returns it
        // to Room's pool when finalized.
        return Single.fromCallable(new OrderStatusQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM orders_status", 0)));
    }

    @Override
    public final void deleteAll() {
        // Room rejects this blocking call when it is made from inside a suspending,
        // coroutine-based transaction.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = clearAllQuery.acquire();
        database.beginTransaction();
        try {
            // If the delete throws, setTransactionSuccessful is skipped, so endTransaction rolls
            // the delete back.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction and returns the statement whether or not the
            // delete succeeded.
            database.endTransaction();
            clearAllQuery.release(statement);
        }
    }
}
