/*
 * Runs one of three jobs chosen by kind, with payload cast to match. Kind 0 executes the shared
 * prepared statement of a HomeRepo's achievement-event DAO inside a Room transaction. Kind 1 does
 * the same through the question DAO. Any other kind logs completion and marks a
 * LeaderBoardDataSource as done. A payload of the wrong type for its kind fails the cast before
 * any work is done.
 */
package app.leaderboard;

import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import dashboard.DashAchieveEventDao;
import user.QuestionDao;

import com.briroren.retailerloyalty.ui.main.home.repo.HomeRepo;
import com.briroren.retailerloyalty.ui.main.home.repo.LeaderBoardDataSource;
import com.briroren.retailerloyalty.util.State;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Action;

public final class ClearLeaderBoardTask implements Action {
    public final int kind;
    public final Object payload;

    public ClearLeaderBoardTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                HomeRepo achievementRepo = (HomeRepo) payload;
                Intrinsics.checkNotNullParameter(achievementRepo, "this$0");
                DashAchieveEventDao achievementDao = achievementRepo.appDatabase.dashAchieveEventDao();
                RoomDatabase achievementDb = (RoomDatabase) achievementDao.database;
                // Room check that has to pass before the blocking transaction below is opened.
                achievementDb.assertNotSuspendingTransaction();
                SharedSQLiteStatement achievementStmtPool = (SharedSQLiteStatement) achievementDao.statement;
                // The statement is borrowed from the shared pool. The release in finally returns
                // it even when execution throws, so later calls can acquire it again.
                SupportSQLiteStatement achievementStmt = achievementStmtPool.acquire();
                achievementDb.beginTransaction();
                try {
                    achievementStmt.executeUpdateDelete();
                    // Reached only if the statement did not throw. Without this call,
                    // endTransaction rolls the change back.
                    achievementDb.setTransactionSuccessful();
                } finally {
                    achievementDb.endTransaction();
                    achievementStmtPool.release(achievementStmt);
                }
                return;
            case 1:
                HomeRepo pooledRepo = (HomeRepo) payload;
                Intrinsics.checkNotNullParameter(pooledRepo, "this$0");
                QuestionDao pooledDao = pooledRepo.appDatabase.questionDao();
                ((RoomDatabase) pooledDao.database).assertNotSuspendingTransaction();
                SharedSQLiteStatement pooledStmtPool = (SharedSQLiteStatement) pooledDao.statement;
                SupportSQLiteStatement pooledStmt = pooledStmtPool.acquire();
                ((RoomDatabase) pooledDao.database).beginTransaction();
                try {
                    pooledStmt.executeUpdateDelete();
                    ((RoomDatabase) pooledDao.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) pooledDao.database).endTransaction();
                    pooledStmtPool.release(pooledStmt);
                }
                return;
            default:
                LeaderBoardDataSource dataSource = (LeaderBoardDataSource) payload;
                Intrinsics.checkNotNullParameter(dataSource, "this$0");
                Log.d("LeaderBoardRepo", "Insertion:Completed-LeaderBoard");
                // Marks the data source done without touching the database.
                dataSource.setState(State.DONE);
                return;
        }
    }
}
