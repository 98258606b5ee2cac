/*
 * Room data access for the ordered_products table. getAll wraps an OrderedProductQueryCallable in
 * a Single, so the SELECT runs only on subscription. deleteAll runs a shared clearing statement
 * inside one transaction and releases it afterwards. The DAO also owns the OrderDetailConverter
 * and the insert adapter that deal with the JSON-encoded order column.
 */
package app.order.db;

import app.database.adapters.ClearTableStatement;

import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderDetailConverter;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel;

import io.reactivex.Single;

import java.util.List;

public final class OrderedProductDaoImpl implements OrderDao {
    public final RoomDatabase database;
    public final OrderedProductInsertAdapter insertAdapter;

    /**
     * Reached by the insert adapter and the query callable through this DAO; one instance serves
     * both.
     */
    public final OrderDetailConverter converter = new OrderDetailConverter();
    public final ClearTableStatement clearAllQuery;

    public OrderedProductDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new OrderedProductInsertAdapter(this, database);
        new OrderedProductDeleteQuery(database);
        this.clearAllQuery = new ClearTableStatement(this, database, 10);
    }


    @Override
    public final Single<List<OrderHistoryModel.OrdersResponseData.Product>> getAll() {
        // The query has no arguments, so it has 0 bind slots; the callable releases it when it is
        // finalized.
        return Single.fromCallable(new OrderedProductQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM ordered_products", 0)));
    }

    @Override
    public final void deleteAll() {
        // Room rejects this blocking call when it comes from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = clearAllQuery.acquire();
        database.beginTransaction();
        try {
            // A throw here skips setTransactionSuccessful, so endTransaction rolls the delete
            // back; the finally block always releases the statement.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearAllQuery.release(statement);
        }
    }
}
