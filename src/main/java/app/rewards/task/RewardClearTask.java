package app.rewards.task;

import androidx.room.SharedSQLiteStatement;

import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.ui.main.rewards.repo.RewardRepo;

import dao.ItemsDao;
import dao.ItemsDao_Impl;
import dao.RewardCategoryDao;
import dao.RewardCategoryDaoImpl;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes rows through the DAO's clear statement: type 0 clears reward categories, and any other
 * value clears items. Unlike the insert tasks, nothing here is caught, so a failed cast or
 * statement propagates out of run().
 */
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
                AppDatabase appDatabase = this.repo.appDatabase;
                // A missing database or DAO makes the task do nothing, without any log line.
                if (appDatabase != null) {
                    RewardCategoryDao rewardCategoryDao = appDatabase.rewardCategoryDao();
                    if (rewardCategoryDao != null) {
                        RewardCategoryDaoImpl rewardCategoryDaoImpl = (RewardCategoryDaoImpl) rewardCategoryDao;
                        RoomDatabase __db = rewardCategoryDaoImpl.__db;
                        __db.assertNotSuspendingTransaction();
                        SharedSQLiteStatement __preparedStmtOfClearData = rewardCategoryDaoImpl.__preparedStmtOfClearData;
                        SupportSQLiteStatement acquire = __preparedStmtOfClearData.acquire();
                        __db.beginTransaction();
                        try {
                            acquire.executeUpdateDelete();
                            __db.setTransactionSuccessful();
                        } finally {
                            // k() and then d(acquire) run in this order in the finally, whether or
                            // not y() throws. m() is reached only after y() returns normally.
                            __db.endTransaction();
                            __preparedStmtOfClearData.release(acquire);
                        }
                    }
                }
                return;
            default:
                AppDatabase appDatabase2 = this.repo.appDatabase;
                if (appDatabase2 != null) {
                    ItemsDao itemsDao = appDatabase2.itemsDao();
                    if (itemsDao != null) {
                        ItemsDao_Impl itemsDao_Impl = (ItemsDao_Impl) itemsDao;
                        RoomDatabase __db2 = itemsDao_Impl.__db;
                        __db2.assertNotSuspendingTransaction();
                        SharedSQLiteStatement __preparedStmtOfClearData2 = itemsDao_Impl.__preparedStmtOfClearData;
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
