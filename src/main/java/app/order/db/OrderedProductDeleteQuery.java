package app.order.db;

import com.briroren.retailerloyalty.database.AppDatabase;

public final class OrderedProductDeleteQuery extends s1.d_2 {
    public OrderedProductDeleteQuery(AppDatabase database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        // One bound parameter: the id of the ordered_products row to delete.
        return "DELETE FROM `ordered_products` WHERE `id` = ?";
    }
}
