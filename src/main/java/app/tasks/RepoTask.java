package app.tasks;

import android.content.SharedPreferences;

import androidx.room.SharedSQLiteStatement;

import achievements.AchievementItemDao;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import contact.ContactElementDao;
import terms.PrivacyPolicyDao;
import app.recent.db.RecentLogDaoImpl;

import com.briroren.retailerloyalty.preferences.AuthPreferencesImpl;
import com.briroren.retailerloyalty.ui.aboutUs.data.AboutUsRepo;
import com.briroren.retailerloyalty.ui.contactUs.data.ContactRepo;
import com.briroren.retailerloyalty.ui.main.achievement.repo.AchievementsRepo;
import com.briroren.retailerloyalty.ui.privacyPolicy.data.PrivacyRepository;
import com.briroren.retailerloyalty.ui.recent.repo.RecentActivityRepo;

import s1.w_2;
import w1.j_2;
import io.reactivex.functions.Action;

/**
 * Runs one clean-up job, picked by type. The target must be the class that case casts to, or the
 * cast throws ClassCastException. Any type other than 0 to 4 treats the target as a
 * RecentActivityRepo.
 */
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
                AuthPreferencesImpl authPreferences = (AuthPreferencesImpl) this.target;
                ((SharedPreferences) authPreferences.sharedPreferences.getValue()).edit().clear().commit();
                return;
            }
            case 1:
                AboutUsRepo.clearData((AboutUsRepo) this.target);
                return;
            case 2: {
                ContactRepo contactRepo = (ContactRepo) this.target;
                ContactElementDao contactUsDao = contactRepo.appDatabase.contactElementDao();
                w_2 database = (w_2) contactUsDao.database;
                database.b();
                // The statement is acquired before c() and released only after k(), inside
                // finally. It goes back to the shared statement even when y() or m() throws.
                j_2 statement = ((SharedSQLiteStatement) contactUsDao.deleteStatement).acquire();
                database.c();
                try {
                    statement.y();
                    database.m();
                } finally {
                    database.k();
                    ((SharedSQLiteStatement) contactUsDao.deleteStatement).release(statement);
                }
                return;
            }
            case 3: {
                AchievementsRepo achievementsRepo = (AchievementsRepo) this.target;
                AchievementItemDao achievementDao = achievementsRepo.appDatabase.achievementItemDao();
                RoomDatabase database = achievementDao.database;
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement deleteStatement = achievementDao.statement;
                // Same order as case 2: acquire, begin, execute, mark successful, then end and
                // release in finally.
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
                w_2 database = (w_2) privacyPolicyDao.database;
                database.b();
                SharedSQLiteStatement deleteStatement = (SharedSQLiteStatement) privacyPolicyDao.deleteStatement;
                j_2 statement = deleteStatement.acquire();
                // Only this case calls a0(1, 1) on the statement before running it. Keep it before
                // y() so the value is in place when the statement runs.
                statement.a0(1, 1);
                database.c();
                try {
                    statement.y();
                    database.m();
                } finally {
                    database.k();
                    deleteStatement.release(statement);
                }
                return;
            }
            default: {
                RecentActivityRepo recentActivityRepo = (RecentActivityRepo) this.target;
                RecentLogDaoImpl recentLogDao = (RecentLogDaoImpl) recentActivityRepo.appDatabase.recentLogDao();
                w_2 database = recentLogDao.database;
                database.b();
                SharedSQLiteStatement deleteStatement = recentLogDao.deleteStatement;
                // Same order as the other delete cases. The release in finally must stay paired
                // with this acquire.
                j_2 statement = deleteStatement.acquire();
                database.c();
                try {
                    statement.y();
                    database.m();
                } finally {
                    database.k();
                    deleteStatement.release(statement);
                }
                return;
            }
        }
    }
}
