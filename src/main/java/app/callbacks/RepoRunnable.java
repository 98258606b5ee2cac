/*
 * RxJava Action that performs one of several Room writes for different repositories, with kind
 * choosing the branch and the meaning of data and extra. Most branches cast data to the owning
 * repository, reach a DAO through appDatabase and run the write between beginTransaction,
 * setTransactionSuccessful and endTransaction, so it commits as one unit or rolls back when it
 * throws. Kinds 5 and 6 reverse the roles, with the record in data and the repository in extra.
 * The delete and mark-read steps borrow a SharedSQLiteStatement, bind arguments by position and
 * release it afterwards.
 */
package app.callbacks;

import contact.ContactElementDao;

import android.util.Log;

import contact.ContactElementDao;
import leaderboard.DashBoardLeaderDao;
import achievements.AchievementItemDao;
import app.messages.MessageDao;
import dao.OfflineMessagesDao;
import terms.PrivacyPolicyDao;
import app.recent.db.RecentLogDaoImpl;

import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.ui.aboutUs.data.AboutUsRepo;
import com.briroren.retailerloyalty.ui.main.achievement.repo.AchievementsRepo;
import com.briroren.retailerloyalty.ui.main.home.model.notification.Messages;
import com.briroren.retailerloyalty.ui.main.home.model.notification.OfflineMessagesClicked;
import com.briroren.retailerloyalty.ui.main.home.repo.HomeRepo;
import com.briroren.retailerloyalty.ui.main.notification.NotificationRepo;
import com.briroren.retailerloyalty.ui.contactUs.data.ContactRepo;
import com.briroren.retailerloyalty.ui.privacyPolicy.data.PrivacyRepository;
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermElements;
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseData;
import com.briroren.retailerloyalty.ui.recent.repo.RecentActivityRepo;
import com.briroren.retailerloyalty.ui.user.createaccount.repo.CreateAccountRepo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Runs one of several repository database jobs, selected by kind.
public final class RepoRunnable implements io.reactivex.functions.Action {
    /**
     * Values 0 to 7 have their own branches; any other value, including negatives, runs the
     * term-insert default.
     */
    public final int kind;
    /**
     * Holds the repository or the record, depending on kind; a branch cast throws
     * ClassCastException if it holds another type.
     */
    public final Object data;
    public final Object extra;

    public RepoRunnable(int kind, Object data, Object extra) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 takes a MainRepository in data and a Messages record in extra, and both
                // must be non-null.
                MainRepository mainRepository = (MainRepository) data;
                Messages responseData = (Messages) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainRepository, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseData, "$responseData");
                AppDatabase appDatabase = mainRepository.appDatabase;
                // A null database or DAO skips the insert without error and leaves through the
                // break below.
                if (appDatabase != null) {

                    MessageDao messageDao = appDatabase.messageDao();
                    if (messageDao != null) {
                        androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) messageDao.database;
                        // Room's guard against opening a blocking transaction while a suspending
                        // one is active on this thread; it runs before beginTransaction.
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        // setTransactionSuccessful runs only after the insert returns;
                        // endTransaction sits in finally, so it runs on every exit.
                        try
                        {
                            ((androidx.room.EntityInsertionAdapter) messageDao.insertionAdapter).insert(responseData);
                            database.setTransactionSuccessful();
                            break;
                        }
                        finally {
                            database.endTransaction();
                        }
                    }
                }
                break;
            case 1:
                // Kind 1 hands the repository and item list entirely to
                // AboutUsRepo.saveAboutItems.
                AboutUsRepo.saveAboutItems((AboutUsRepo) data, (List) extra);
                break;
            case 2:
                ContactRepo contactRepo = (ContactRepo) data;
                List contacts = (List) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contactRepo, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contacts, "$contacts");
                // Logs the whole list through its toString at error level before inserting.
                Log.e(contactRepo.tag, "inserting contact us " + contacts);
                ContactElementDao databaseHolder = contactRepo.appDatabase.contactElementDao();
                androidx.room.RoomDatabase contactDatabase = (androidx.room.RoomDatabase) databaseHolder.database;
                contactDatabase.assertNotSuspendingTransaction();
                contactDatabase.beginTransaction();
                try {
                    // One transaction covers the whole list, so an exception part-way rolls back
                    // every row of it.
                    databaseHolder.insertionAdapter.insert(contacts);
                    contactDatabase.setTransactionSuccessful();
                } finally {
                    contactDatabase.endTransaction();
                }
                break;
            case 3:
                AchievementsRepo achievementsRepo = (AchievementsRepo) data;
                List leaderboardData = (List) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(achievementsRepo, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(leaderboardData, "$responseData");
                AchievementItemDao achievementItemDao = achievementsRepo.appDatabase.achievementItemDao();
                androidx.room.RoomDatabase achievementDatabase = achievementItemDao.database;
                achievementDatabase.assertNotSuspendingTransaction();
                achievementDatabase.beginTransaction();
                try {
                    achievementItemDao.insertAdapter.insert(leaderboardData);
                    achievementDatabase.setTransactionSuccessful();
                } finally {
                    achievementDatabase.endTransaction();
                }
                // Runs only when the insert did not throw, because an exception leaves through the
                // finally and skips this log.
                Log.e("LEADERBOARD", "inserted successfully");
                break;
            case 4:
                HomeRepo homeRepo = (HomeRepo) data;
                // Kind 4 takes the HomeRepo in data and, in extra, the string bound as the single
                // argument of the DAO's delete statement.
                String saf = (String) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeRepo, "this$0");
                DashBoardLeaderDao daoImpl = homeRepo.appDatabase.dashBoardLeaderDao();
                androidx.room.RoomDatabase roomDatabase = daoImpl.database;
                roomDatabase.assertNotSuspendingTransaction();
                // The statement is acquired before the try and returned with release(acquire) in
                // finally, so it goes back even when executeUpdateDelete() throws.
                androidx.room.SharedSQLiteStatement deleteStatement = (androidx.room.SharedSQLiteStatement) daoImpl.deleteStatement;
                androidx.sqlite.db.SupportSQLiteStatement acquire = deleteStatement.acquire();
                // A null extra binds NULL instead of the string, so kind 4 accepts a null string.
                if (saf == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, saf);
                }
                // Arguments are bound before the transaction opens; only executeUpdateDelete runs
                // inside it.
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    break;
                } finally {
                    roomDatabase.endTransaction();
                    deleteStatement.release(acquire);
                }
            case 5:
                // Here the record comes in data and the NotificationRepo in extra. Only the
                // repository is null-checked; a null record makes the branch do nothing.
                OfflineMessagesClicked offlineMessagesClicked = (OfflineMessagesClicked) data;
                NotificationRepo notificationRepo = (NotificationRepo) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationRepo, "this$0");
                if (offlineMessagesClicked != null) {
                    AppDatabase notificationDatabase = notificationRepo.appDatabase;
                    if (notificationDatabase != null) {
                        OfflineMessagesDao offlineMessagesDao = notificationDatabase.offlineMessagesDao();
                        androidx.room.RoomDatabase database = offlineMessagesDao.database;
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try
                        {
                            offlineMessagesDao.insertionAdapter.insert(offlineMessagesClicked);
                            database.setTransactionSuccessful();

                        }
                        finally {
                            database.endTransaction();
                        }
                    }

                    // The mark-read step runs in its own transaction after the insert has
                    // committed, so a failure here does not undo the saved click.
                    Number id = offlineMessagesClicked.getId();
                    if (id != null) {
                        // A Long id keeps only its low 32 bits here; 42 binds as 42, while a value
                        // above Integer.MAX_VALUE changes.
                        int intValue = id.intValue();
                        MessageDao readMessageDao = notificationDatabase.messageDao();

                        androidx.room.RoomDatabase messageDatabase = (androidx.room.RoomDatabase) readMessageDao.database;
                        messageDatabase.assertNotSuspendingTransaction();
                        androidx.room.SharedSQLiteStatement markReadStatement = (androidx.room.SharedSQLiteStatement) readMessageDao.markReadStatement;
                        androidx.sqlite.db.SupportSQLiteStatement markRead = markReadStatement.acquire();
                        // The read flag is always true here, bound as 1.
                        Integer isRead = 1;
                        if (isRead == null) {
                            markRead.bindNull(1);
                        } else {
                            markRead.bindLong(1, isRead.intValue());
                        }
                        // The id goes to the second placeholder, after the read flag bound to the
                        // first.
                        markRead.bindLong(2, intValue);
                        messageDatabase.beginTransaction();
                        try {
                            markRead.executeUpdateDelete();
                            messageDatabase.setTransactionSuccessful();
                        } finally {
                            messageDatabase.endTransaction();
                            markReadStatement.release(markRead);
                        }
                    }
                }
                break;
            case 6:
                // Kind 6 takes the terms response, which may be null, in data and the
                // PrivacyRepository in extra.
                TermsResponseData termsResponseData = (TermsResponseData) data;
                PrivacyRepository privacyRepository = (PrivacyRepository) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(privacyRepository, "this$0");
                // Starts empty, so a null response or null element list still reaches the insert,
                // with an empty list.
                List<TermElements> arrayList = new ArrayList<>();
                if (termsResponseData != null) {
                    List<TermElements> termElements = termsResponseData.getTermElements();
                    if (termElements != null) {
                        for (TermElements termElement : termElements) {
                            // The flag is set on the same objects the response holds, so the
                            // response's own list is changed as well.
                            termElement.setPrivacy(Boolean.TRUE);
                            arrayList.add(termElement);
                        }
                    }
                }
                PrivacyPolicyDao privacyPolicyDao = privacyRepository.appDatabase.privacyPolicyDao();
                androidx.room.RoomDatabase privacyDatabase = (androidx.room.RoomDatabase) privacyPolicyDao.database;
                privacyDatabase.assertNotSuspendingTransaction();
                privacyDatabase.beginTransaction();
                try {
                    privacyPolicyDao.insertionAdapter.insert(arrayList);
                    privacyDatabase.setTransactionSuccessful();
                } finally {
                    privacyDatabase.endTransaction();
                }
                break;
            case 7:
                RecentActivityRepo recentActivityRepo = (RecentActivityRepo) data;
                List logs = (List) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentActivityRepo, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logs, "$logs");

                // The DAO is cast to its implementation class to reach insertAdapter; any other
                // DAO type throws ClassCastException.
                RecentLogDaoImpl recentLogDaoImpl = (RecentLogDaoImpl) recentActivityRepo.appDatabase.recentActivityLogDao();
                androidx.room.RoomDatabase roomDB = recentLogDaoImpl.database;
                roomDB.assertNotSuspendingTransaction();
                roomDB.beginTransaction();
                try
                {
                    recentLogDaoImpl.insertAdapter.insert(logs);
                    roomDB.setTransactionSuccessful();
                    // Removing this break would send control into the default branch once the
                    // finally has ended the transaction.
                    break;
                }
                finally {
                    roomDB.endTransaction();
                }

            default:
                // The default covers kind 8 and every other unlisted value; data is a
                // CreateAccountRepo, and extra is a term list that may be null or empty.
                CreateAccountRepo createAccountRepo = (CreateAccountRepo) data;
                List terms = (List) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createAccountRepo, "this$0");
                Log.e(createAccountRepo.tag, "term data inserts ------>");

                boolean isEmpty = true;
                ArrayList aboutTerms = new ArrayList();
                Collection collTerms = terms;
                // A null list and an empty list both leave isEmpty true, so in either case only
                // the log line is written and nothing is inserted.
                if (collTerms != null && !collTerms.isEmpty()) {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    // An element that is not a TermElements throws ClassCastException here.
                    for (TermElements term : (List<TermElements>) terms) {
                        // setAboutTerm changes the objects inside terms, so the list given to
                        // insertListOfTerms carries the flag.
                        term.setAboutTerm(Boolean.TRUE);
                        aboutTerms.add(term);
                    }
                    // Unlike the other branches, no transaction is opened here; any transaction
                    // handling is left to the DAO method.
                    createAccountRepo.appDatabase.privacyPolicyDao().insertListOfTerms(terms);
                    break;
                }
                break;
        }
    }
}
