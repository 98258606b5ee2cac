/*
 * Writes a list of response entities into one of three Room tables, chosen by kind, through
 * HomeRepo's database. Kind 0 uses the achievement-event DAO, kind 1 the question DAO, and any
 * other kind the dashboard leader DAO. Each insert runs in its own transaction, so the whole list
 * is stored or none of it is. The success log is skipped when the insert throws, because the
 * exception escapes run().
 */
package app.leaderboard;

import android.util.Log;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import dashboard.DashAchieveEventDao;
import leaderboard.DashBoardLeaderDao;
import user.QuestionDao;

import com.briroren.retailerloyalty.ui.main.home.repo.HomeRepo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Action;

public final class InsertResponseTask implements Action {
    public final int kind;
    public final HomeRepo repo;
    /**
     * Element type must match the entity of the DAO chosen by kind, since that DAO's insertion
     * adapter binds each item.
     */
    public final List responseData;

    public InsertResponseTask(HomeRepo repo, List responseData, int kind) {
        this.kind = kind;
        this.repo = repo;
        this.responseData = responseData;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        List responseData = this.responseData;
        HomeRepo repo = this.repo;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(repo, "this$0");
                Intrinsics.checkNotNullParameter(responseData, "$responseData");
                DashAchieveEventDao achievementDao = repo.appDatabase.dashAchieveEventDao();
                RoomDatabase achievementDb = (RoomDatabase) achievementDao.database;
                // Room check that has to pass before the blocking transaction is opened.
                achievementDb.assertNotSuspendingTransaction();
                achievementDb.beginTransaction();
                try {
                    ((EntityInsertionAdapter) achievementDao.insertAdapter).insert(responseData);
                    // Marked successful only after every element went in, so a failure partway
                    // through is rolled back entirely by endTransaction.
                    achievementDb.setTransactionSuccessful();
                } finally {
                    achievementDb.endTransaction();
                }
                // Reached only if no exception left the transaction. The message goes out at error
                // level although it reports success.
                Log.e("LEADERBOARD", "inserted successfully");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(repo, "this$0");
                Intrinsics.checkNotNullParameter(responseData, "$responseData");
                QuestionDao pooledDao = repo.appDatabase.questionDao();
                ((RoomDatabase) pooledDao.database).assertNotSuspendingTransaction();
                ((RoomDatabase) pooledDao.database).beginTransaction();
                try {
                    ((EntityInsertionAdapter) pooledDao.insertAdapter).insert(responseData);
                    ((RoomDatabase) pooledDao.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) pooledDao.database).endTransaction();
                }
                Log.e("ANNOUNCEMENT", "inserted successfully");
                return;
            // Any kind other than 0 or 1, including negative values, writes to the dashboard
            // leader table.
            default:
                Intrinsics.checkNotNullParameter(repo, "this$0");
                Intrinsics.checkNotNullParameter(responseData, "$responseData");
                DashBoardLeaderDao leaderboardDao = repo.appDatabase.dashBoardLeaderDao();
                RoomDatabase leaderboardDb = (RoomDatabase) leaderboardDao.database;
                leaderboardDb.assertNotSuspendingTransaction();
                leaderboardDb.beginTransaction();
                try {
                    ((EntityInsertionAdapter) leaderboardDao.insertAdapter).insert(responseData);
                    leaderboardDb.setTransactionSuccessful();
                } finally {
                    leaderboardDb.endTransaction();
                }
                Log.e("LEADERBOARD", "inserted successfully");
                return;
        }
    }
}
