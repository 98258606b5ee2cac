/*
 * Writes a list of records into one of two order-history stores as an RxJava Action: kind 0
 * inserts through the ordered-product DAO and any other kind through the order-status DAO. Each
 * branch logs first, then, for a non-null list, passes the whole list to the DAO's insert adapter
 * inside a single Room transaction.
 */
package app.orderhistory.task;

import android.util.Log;

import java.util.List;

import app.order.db.OrderStatusDaoImpl;
import app.order.db.OrderedProductDaoImpl;

import com.briroren.retailerloyalty.ui.orderHistory.repo.OrderHistoryRepo;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class OrderHistoryInsertTask implements io.reactivex.functions.Action {
    public final int kind;
    public final OrderHistoryRepo repository;
    public final List items;

    public OrderHistoryInsertTask(OrderHistoryRepo orderHistoryRepo, List list, int kind) {
        this.kind = kind;
        this.repository = orderHistoryRepo;
        this.items = list;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        List list = this.items;
        OrderHistoryRepo orderHistoryRepo = this.repository;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(orderHistoryRepo, "this$0");
                // The error-level log runs before the null check, so it appears even when nothing
                // is written.
                Log.e(orderHistoryRepo.getTag(), "inserting into database ---->");
                // A null list skips all database work; an empty list still opens and commits a
                // transaction.
                if (list != null) {
                    // The cast exposes the implementation's database and insertAdapter fields;
                    // another implementation would throw ClassCastException.
                    OrderedProductDaoImpl orderDao = (OrderedProductDaoImpl) orderHistoryRepo.getAppDatabase().orderedProductDao();
                    RoomDatabase database = orderDao.database;
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        // The whole list is passed in one call inside one beginTransaction()/setTransactionSuccessful() pair. If it
                        // throws, setTransactionSuccessful() is skipped and endTransaction() still runs.
                        orderDao.insertAdapter.insert(list);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(orderHistoryRepo, "this$0");
                // Every kind but 0 reaches this branch; it mirrors case 0 but targets the
                // order-status DAO.
                Log.e(orderHistoryRepo.getTag(), "inserting into statuses....");
                if (list != null) {
                    OrderStatusDaoImpl orderStatusDao = (OrderStatusDaoImpl) orderHistoryRepo.getAppDatabase().orderStatusDao();
                    RoomDatabase database = orderStatusDao.database;
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        // As in case 0, a failing insert leaves the transaction unmarked, so
                        // endTransaction() rolls back the whole list.
                        orderStatusDao.insertAdapter.insert(list);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                }
                return;
            }
        }
    }
}
