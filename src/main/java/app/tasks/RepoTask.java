/*
 * Runs one clearing operation as an RxJava Action, chosen by type, on the object passed as target.
 * Type 0 wipes the auth SharedPreferences, and 1 hands off to AboutUsRepo.clearData. Types 2 to 4,
 * and any other value, run a DAO's shared delete statement inside a Room transaction. The target
 * must match the type, or the cast throws ClassCastException when run() starts.
 */
package app.tasks;

import android.content.SharedPreferences;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import achievements.AchievementItemDao;
import contact.ContactElementDao;
import terms.PrivacyPolicyDao;
import app.recent.db.RecentLogDaoImpl;

import com.briroren.retailerloyalty.preferences.AuthPreferencesImpl;
import com.briroren.retailerloyalty.ui.aboutUs.data.AboutUsRepo;
import com.briroren.retailerloyalty.ui.contactUs.data.ContactRepo;
import com.briroren.retailerloyalty.ui.main.achievement.repo.AchievementsRepo;
import com.briroren.retailerloyalty.ui.privacyPolicy.data.PrivacyRepository;
import com.briroren.retailerloyalty.ui.recent.repo.RecentActivityRepo;

import io.reactivex.functions.Action;

public final class RepoTask implements Action {
    public final int type;
    public final Object target;

    public RepoTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // commit() writes the cleared preferences synchronously, so they are empty on disk
                // before run() returns.
                AuthPreferencesImpl authPreferences = (AuthPreferencesImpl) this.target;
                ((SharedPreferences) authPreferences.sharedPreferences.getValue()).edit().clear().commit();
                return;
            }
            case 1:
                // This task adds no transaction around clearData; all the clearing happens inside
                // that method.
                AboutUsRepo.clearData((AboutUsRepo) this.target);
                return;
            case 2: {
                ContactRepo contactRepo = (ContactRepo) this.target;
                ContactElementDao contactUsDao = contactRepo.appDatabase.contactElementDao();
                RoomDatabase database = contactUsDao.database;
                // This Room guard must pass before the blocking transaction opens; otherwise it
                // throws before the statement is acquired.
                database.assertNotSuspendingTransaction();
                // The statement is acquired before beginTransaction() and released only after
                // endTransaction(), inside finally. It goes back to the shared statement even when
                // executeUpdateDelete() or setTransactionSuccessful() throws.
                SupportSQLiteStatement statement = ((SharedSQLiteStatement) contactUsDao.deleteStatement).acquire();
                database.beginTransaction();
                try {
                    // The count of deleted rows that executeUpdateDelete returns is discarded;
                    // deleting zero rows is not an error.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    // If executeUpdateDelete throws, the transaction ends without being marked
                    // successful, so the delete is rolled back.
                    database.endTransaction();
                    ((SharedSQLiteStatement) contactUsDao.deleteStatement).release(statement);
                }
                return;
            }
            case 3: {
                AchievementsRepo achievementsRepo = (AchievementsRepo) this.target;
                AchievementItemDao achievementDao = achievementsRepo.appDatabase.achievementItemDao();
                RoomDatabase database = achievementDao.database;
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement deleteStatement = (SharedSQLiteStatement) achievementDao.deleteStatement;
                // Same order as case 2: assert, acquire, begin, execute, mark successful, then
                // end and release in finally.
                SupportSQLiteStatement statement = deleteStatement.acquire();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    deleteStatement.release(statement);
                }
                return;
            }
            case 4: {
                PrivacyRepository privacyRepository = (PrivacyRepository) this.target;
                PrivacyPolicyDao privacyPolicyDao = privacyRepository.appDatabase.privacyPolicyDao();
                RoomDatabase database = privacyPolicyDao.database;
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement deleteStatement = (SharedSQLiteStatement) privacyPolicyDao.deleteStatement;
                SupportSQLiteStatement statement = deleteStatement.acquire();
                // Only this case binds 1 (isPrivacy = true) before running the statement. Keep it
                // before executeUpdateDelete() so the value is in place when the statement runs.
                statement.bindLong(1, 1);
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    deleteStatement.release(statement);
                }
                return;
            }
            // Every type other than 0 to 4 lands here and treats target as a RecentActivityRepo.
            default: {
                RecentActivityRepo recentActivityRepo = (RecentActivityRepo) this.target;
                // The cast to the concrete DAO class reaches its clearLogsCallable field; any
                // other implementation of the DAO would fail here.
                RecentLogDaoImpl recentLogDao = (RecentLogDaoImpl) recentActivityRepo.appDatabase.recentActivityLogDao();
                RoomDatabase database = recentLogDao.database;
                database.assertNotSuspendingTransaction();
                // Unlike the privacy case, nothing is bound, so the statement runs as acquired.
                SharedSQLiteStatement deleteStatement = recentLogDao.clearLogsCallable;
                SupportSQLiteStatement statement = deleteStatement.acquire();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    deleteStatement.release(statement);
                }
                return;
            }
        }
    }
}
