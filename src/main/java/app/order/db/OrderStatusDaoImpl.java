package app.order.db;

import app.database.adapters.ClearTableStatement;

import com.briroren.retailerloyalty.database.AppDatabase;

import androidx.room.RoomDatabase;

/**
 * database is kept so the query callables can run their statements against it.
 */
public final class OrderStatusDaoImpl implements OrderStatusDao {
    public final RoomDatabase database;
    public final OrderStatusInsertAdapter insertAdapter;
    public final ClearTableStatement clearAllQuery;

    public OrderStatusDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new OrderStatusInsertAdapter(database);
        new OrderStatusDeleteQuery(database);
        this.clearAllQuery = new ClearTableStatement(this, database, 11);
    }

}
