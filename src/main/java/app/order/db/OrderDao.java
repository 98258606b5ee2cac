/*
 * Room DAO for cached ordered products: getAll delivers them once as an RxJava Single, while
 * deleteAll returns nothing.
 */
package app.order.db;

import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel;

import io.reactivex.Single;

import java.util.List;

/** The DAO type AppDatabase hands out; its queries are the implementation's statements. */
public interface OrderDao {
    /** Every cached ordered product. */
    Single<List<OrderHistoryModel.OrdersResponseData.Product>> getAll();

    void deleteAll();
}
