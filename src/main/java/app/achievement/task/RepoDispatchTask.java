/*
 * Runs one of two unrelated jobs as an RxJava Action, chosen by kind. For kind 0 it binds two
 * nullable Integers to the progress DAO's shared statement and executes it in a Room transaction.
 * For every other kind it logs a list and posts it to a MutableLiveData. The three Object-typed
 * fields change meaning with kind, so callers must pair each kind with the matching argument
 * types.
 */
package app.achievement.task;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;
import java.util.List;

import achievements.ProgressResponseDao;

import com.briroren.retailerloyalty.ui.main.achievement.repo.AchievementsRepo;
import com.briroren.retailerloyalty.ui.user.createaccount.repo.CreateAccountRepo;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

public final class RepoDispatchTask implements io.reactivex.functions.Action {

    public final int kind;

    public final Object receiver;

    /**
     * Holds the first Integer for kind 0 or the List otherwise; because the constructor takes a
     * Serializable, a list passed here must be a Serializable implementation such as ArrayList.
     */
    public final Serializable repository;

    /**
     * Holds the second Integer for kind 0 or the MutableLiveData otherwise.
     */
    public final Object tag;

    public RepoDispatchTask(int kind, Object receiver, Serializable repository, Object tag) {
        this.kind = kind;
        this.receiver = receiver;
        this.repository = repository;
        this.tag = tag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object tag = this.tag;
        Object repository = this.repository;
        Object receiver = this.receiver;
        // Kind 0 needs an AchievementsRepo and two Integers; any other kind needs a
        // CreateAccountRepo, a List and a MutableLiveData. Other types throw ClassCastException at the casts
        // below.
        switch (kind) {
            case 0: {
                AchievementsRepo achievementsRepo = (AchievementsRepo) receiver;
                Integer firstArg = (Integer) repository;
                Integer secondArg = (Integer) tag;
                Intrinsics.checkNotNullParameter(achievementsRepo, "this$0");
                ProgressResponseDao progressDao = achievementsRepo.appDatabase.progressResponseDao();
                ((RoomDatabase) progressDao.database).assertNotSuspendingTransaction();
                androidx.room.SharedSQLiteStatement sharedStatement = progressDao.statement;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                // Bind both values (null binds SQL NULL), then run the statement in a transaction
                if (firstArg == null) {
                    statement.bindNull(1);
                } else {
                    // The int is widened to long for binding, so 7 binds as 7L at parameter 1.
                    statement.bindLong(1, firstArg.intValue());
                }
                if (secondArg == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, secondArg.intValue());
                }
                ((RoomDatabase) progressDao.database).beginTransaction();
                // If executeUpdateDelete() throws, setTransactionSuccessful() is skipped; endTransaction() and release() still run, so the shared statement is
                // always handed back.
                try {
                    // The returned row count is discarded, so a statement that affects no rows
                    // still counts as success.
                    statement.executeUpdateDelete();
                    ((RoomDatabase) progressDao.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) progressDao.database).endTransaction();
                    sharedStatement.release(statement);
                }
                return;
            }
            default: {
                CreateAccountRepo createAccountRepo = (CreateAccountRepo) receiver;
                List list = (List) repository;
                MutableLiveData data = (MutableLiveData) tag;
                Intrinsics.checkNotNullParameter(createAccountRepo, "this$0");
                Intrinsics.checkNotNullParameter(list, "$newAwsImageModel");
                Intrinsics.checkNotNullParameter(data, "$data");
                String logTag = createAccountRepo.tag;
                StringBuilder sb = new StringBuilder();
                sb.append("Success ---- ");
                sb.append(list);
                sb.append(" ");
                // The message uses the list's toString(), so an ArrayList of a and b logs as
                // Success ---- [a, b] with a trailing space.
                Log.d(logTag, sb.toString());
                // postValue() may be called off the main thread; observers receive the list later
                // on the main thread, and if several posts arrive before that only the last is
                // delivered.
                data.postValue(list);
                return;
            }
        }
    }
}
