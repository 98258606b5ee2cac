package app.order.db;

import app.database.adapters.ClearTableStatement;

import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderDetailConverter;

import androidx.room.RoomDatabase;

/**
 * converter is set at declaration, so it is ready before the constructor builds insertAdapter,
 * which reads it through this dao.
 */
public final class OrderedProductDaoImpl implements OrderDao {
    public final RoomDatabase database;
    public final OrderedProductInsertAdapter insertAdapter;

    public final OrderDetailConverter converter = new OrderDetailConverter();
    public final ClearTableStatement clearAllQuery;

    public OrderedProductDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new OrderedProductInsertAdapter(this, database);
        new OrderedProductDeleteQuery(database);
        this.clearAllQuery = new ClearTableStatement(this, database, 10);
    }

}
