/*
 * Builds a new ProgressResponse from an existing one's header, rows and footer plus the given
 * completed and total counts. When run as an RxJava Action, it inserts that response through the
 * progress DAO's insert adapter inside one Room transaction. The log line is written only after
 * the transaction ends without an exception.
 */
package app.achievement.task;

import android.util.Log;

import com.briroren.retailerloyalty.ui.main.achievement.model.ProgressResponse;
import com.briroren.retailerloyalty.ui.main.achievement.repo.AchievementsRepo;

import achievements.ProgressResponseDao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressInsertTask implements io.reactivex.functions.Action {
    public final ProgressResponse response;
    public final Integer completed;
    public final Integer total;
    public final AchievementsRepo repository;

    public ProgressInsertTask(ProgressResponse progressResponse, AchievementsRepo achievementsRepo, Integer completed, Integer total) {
        this.response = progressResponse;
        this.completed = completed;
        this.total = total;
        this.repository = achievementsRepo;
    }

    @Override
    public final void run() {
        ProgressResponse progressResponse = this.response;
        Intrinsics.checkNotNullParameter(progressResponse, "$responseData");
        AchievementsRepo achievementsRepo = this.repository;
        Intrinsics.checkNotNullParameter(achievementsRepo, "this$0");
        Integer completedValue;
        Integer totalValue;
        // The first constructor argument is fixed at 0, and a null count becomes 0: completed null
        // and total 5 give counts 0 and 5.
        ProgressResponse newResponse = new ProgressResponse(0, progressResponse.getHeader(), progressResponse.getRowsData(), progressResponse.getFooter(),
                (completedValue = this.completed) != null ? completedValue.intValue() : 0, (totalValue = this.total) != null ? totalValue.intValue() : 0);
        ProgressResponseDao progressDao = achievementsRepo.appDatabase.progressResponseDao();
        ((RoomDatabase) progressDao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) progressDao.database).beginTransaction();
        // setTransactionSuccessful() is reached only if insert() returns, so a thrown insert
        // leaves the transaction unmarked and endTransaction() rolls it back before the exception
        // propagates.
        try {
            progressDao.insertAdapter.insert(newResponse);
            ((RoomDatabase) progressDao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) progressDao.database).endTransaction();
        }
        Log.e("Progress", "inserted successfully");
    }
}
