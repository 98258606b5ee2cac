/*
 * Empties one of two order-history stores as an RxJava Action: kind 0 runs the ordered-product
 * DAO's clearAllQuery statement, and any other kind runs the order-status DAO's. Both branches
 * follow the same Room transaction steps, differing only in which DAO they reach through the
 * repository's database.
 */
package app.orderhistory.task;

import app.order.db.OrderStatusDaoImpl;
import app.order.db.OrderedProductDaoImpl;

import com.briroren.retailerloyalty.ui.orderHistory.repo.OrderHistoryRepo;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

public final class OrderHistoryDeleteTask implements io.reactivex.functions.Action {
    public final int kind;
    public final OrderHistoryRepo repository;

    public OrderHistoryDeleteTask(OrderHistoryRepo orderHistoryRepo, int kind) {
        this.kind = kind;
        this.repository = orderHistoryRepo;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        OrderHistoryRepo orderHistoryRepo = this.repository;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(orderHistoryRepo, "this$0");
                // The DAO is cast to its implementation class to reach its database and
                // clearAllQuery fields; a different implementation would throw ClassCastException
                // here.
                OrderedProductDaoImpl orderDao = (OrderedProductDaoImpl) orderHistoryRepo.getAppDatabase().orderedProductDao();
                RoomDatabase database = orderDao.database;
                // Order is assertNotSuspendingTransaction(), take statement, beginTransaction(), executeUpdateDelete(), setTransactionSuccessful(), then endTransaction() and release() in finally. setTransactionSuccessful() is
                // reached only if executeUpdateDelete() returns normally.
                database.assertNotSuspendingTransaction();
                androidx.room.SharedSQLiteStatement deleteAllStatement = orderDao.clearAllQuery;
                SupportSQLiteStatement statement = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    // Nothing is bound before execution, and the number of deleted rows is
                    // discarded.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    // Releasing in finally hands the shared statement back even when the delete
                    // throws, so the next run can acquire it again.
                    deleteAllStatement.release(statement);
                }
                return;
            }
            // Every kind other than 0 lands here, with the same steps against the order-status
            // DAO.
            default: {
                Intrinsics.checkNotNullParameter(orderHistoryRepo, "this$0");
                // Cast for the same field access as in case 0.
                OrderStatusDaoImpl orderStatusDao = (OrderStatusDaoImpl) orderHistoryRepo.getAppDatabase().orderStatusDao();
                RoomDatabase database = orderStatusDao.database;
                database.assertNotSuspendingTransaction();
                androidx.room.SharedSQLiteStatement deleteAllStatement = orderStatusDao.clearAllQuery;
                SupportSQLiteStatement statement = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(statement);
                }
                return;
            }
        }
    }
}
