package app.orderhistory.task;

import app.order.db.OrderStatusDaoImpl;
import app.order.db.OrderedProductDaoImpl;

import com.briroren.retailerloyalty.ui.orderHistory.repo.OrderHistoryRepo;

import s1.w_2;

import w1.j_2;

import x7.b_2;

/**
 * kind 0 clears the ordered-product table; any other value clears the order-status table.
 */
public final class OrderHistoryDeleteTask implements y6.a_2 {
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
                b_2.r(orderHistoryRepo, "this$0");
                OrderedProductDaoImpl orderDao = (OrderedProductDaoImpl) orderHistoryRepo.appDatabase.getOrderDao();
                w_2 database = orderDao.database;
                // Order is b(), take statement, c(), y(), m(), then k() and d() in finally. m() is
                // reached only if y() returns normally.
                database.b();
                androidx.room.a_2 deleteAllStatement = orderDao.deleteAllStatement;
                j_2 statement = deleteAllStatement.a();
                database.c();
                try {
                    statement.y();
                    database.m();
                } finally {
                    // Both calls sit in finally, so the statement is returned even when the delete
                    // fails.
                    database.k();
                    deleteAllStatement.d(statement);
                }
                return;
            }
            default: {
                b_2.r(orderHistoryRepo, "this$0");
                OrderStatusDaoImpl orderStatusDao = (OrderStatusDaoImpl) orderHistoryRepo.appDatabase.getOrderStatusDao();
                w_2 database = orderStatusDao.database;
                database.b();
                androidx.room.a_2 deleteAllStatement = orderStatusDao.deleteAllStatement;
                j_2 statement = deleteAllStatement.a();
                database.c();
                try {
                    statement.y();
                    database.m();
                } finally {
                    database.k();
                    deleteAllStatement.d(statement);
                }
                return;
            }
        }
    }
}
