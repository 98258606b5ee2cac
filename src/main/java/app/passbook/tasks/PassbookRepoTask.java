/*
 * Runs one of two passbook repository jobs as an RxJava Action, chosen by kind. Kind 0 logs
 * completion and calls saveLoyaltySync on the repo's preferences. Any other kind empties the
 * passbook table by running the DAO's prepared clear statement inside a database transaction.
 */
package app.passbook.tasks;

import io.reactivex.functions.Action;

import android.util.Log;

import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl;
import com.briroren.retailerloyalty.ui.main.passbook.repo.PassbookRepo;

import dao.PassbookDaoImpl;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PassbookRepoTask implements Action {
    public final int kind;
    public final PassbookRepo repo;

    public PassbookRepoTask(PassbookRepo repo, int kind) {
        this.kind = kind;
        this.repo = repo;
    }

    @Override
    public final void run() {
        PassbookRepo repo = this.repo;
        switch (this.kind) {
            // This branch writes no rows; it only logs and calls saveLoyaltySync.
            case 0:
                Log.d("PassbookRepo", "Insertion:Completed-passbook");
                ((AppPreferencesImpl) repo.appSharedPreferences).saveLoyaltySync();
                return;
            default:
                // Clears the passbook table inside a transaction
                AppDatabase database = repo.appDatabase;
                // A null database or DAO turns the clear into a no-op.
                if (database != null) {
                    PassbookDaoImpl dao = database.passbookDao();
                    if (dao != null) {
                        RoomDatabase db = dao.db;
                        // Throws when called inside a suspending transaction, and it runs before
                        // acquire, so no statement is left unreleased in that case.
                        db.assertNotSuspendingTransaction();
                        // acquire hands out the DAO's shared compiled statement, which must go
                        // back through release.
                        SupportSQLiteStatement statement = dao.clearStatement.acquire();
                        db.beginTransaction();
                        // Running the statement inside try means the finally block still calls endTransaction()
                        // and hands the statement back through release() when execution throws.
                        try {
                            statement.executeUpdateDelete();
                            // The transaction is marked successful only after the delete runs; if
                            // executeUpdateDelete throws, endTransaction rolls the change back.
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                            dao.clearStatement.release(statement);
                        }
                    }
                }
                return;
        }
    }
}
