/*
 * Empties one of two cached reward tables inside a Room transaction when run as an RxJava Action.
 * Type 0 clears the table behind subCategoryItemDao, and any other type clears the one behind
 * itemDao. Both paths read the database from the repo and return quietly if it or the DAO is null.
 * Otherwise they borrow the DAO's shared clear statement and run it inside a transaction, then end
 * the transaction and hand the statement back.
 */
package app.rewards.task;

import androidx.room.SharedSQLiteStatement;

import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.ui.main.rewards.repo.RewardRepo;

import store.ItemDao;
import store.SubCategoryItemDao;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RewardClearTask implements io.reactivex.functions.Action {
    public final int type;
    public final RewardRepo repo;

    public RewardClearTask(RewardRepo rewardRepo, int type) {
        this.type = type;
        this.repo = rewardRepo;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Read on every run, so a database set on the repo after construction is still
                // used; if it is null, nothing is cleared and run returns normally.
                AppDatabase appDatabase = this.repo.appDatabase;
                if (appDatabase != null) {
                    SubCategoryItemDao rewardCategoryDao = appDatabase.subCategoryItemDao();
                    if (rewardCategoryDao != null) {
                        SubCategoryItemDao rewardCategoryDaoImpl = rewardCategoryDao;
                        RoomDatabase __db = rewardCategoryDaoImpl.database;
                        // Runs before acquire, so if this Room check throws, no statement has been
                        // borrowed and none needs releasing.
                        __db.assertNotSuspendingTransaction();
                        SharedSQLiteStatement __preparedStmtOfClearData = rewardCategoryDaoImpl.clearData;
                        // acquire hands out the DAO's reusable compiled statement; the release in
                        // the finally block returns it so later clears can reuse it.
                        SupportSQLiteStatement acquire = __preparedStmtOfClearData.acquire();
                        __db.beginTransaction();
                        try {
                            // If this throws, endTransaction rolls the delete back and the
                            // exception leaves run uncaught, since this class has no catch.
                            acquire.executeUpdateDelete();
                            __db.setTransactionSuccessful();
                        } finally {
                            // endTransaction() and then release(acquire) run in this order in the finally, whether or
                            // not executeUpdateDelete() throws. setTransactionSuccessful() is reached only after executeUpdateDelete() returns normally.
                            __db.endTransaction();
                            __preparedStmtOfClearData.release(acquire);
                        }
                    }
                }
                return;
            default:
                // Any type other than 0, such as 1 or -5, ends up here.
                AppDatabase appDatabase2 = this.repo.appDatabase;
                if (appDatabase2 != null) {
                    ItemDao itemsDao = appDatabase2.itemDao();
                    if (itemsDao != null) {
                        ItemDao itemsDao_Impl = itemsDao;
                        RoomDatabase __db2 = itemsDao_Impl.database;
                        __db2.assertNotSuspendingTransaction();
                        SharedSQLiteStatement __preparedStmtOfClearData2 = itemsDao_Impl.clearData;
                        SupportSQLiteStatement acquire2 = __preparedStmtOfClearData2.acquire();
                        __db2.beginTransaction();
                        try {
                            acquire2.executeUpdateDelete();
                            __db2.setTransactionSuccessful();
                        } finally {
                            __db2.endTransaction();
                            __preparedStmtOfClearData2.release(acquire2);
                        }
                    }
                }
                return;
        }
    }
}
