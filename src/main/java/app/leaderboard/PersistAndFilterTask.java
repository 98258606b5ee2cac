/*
 * Runs one of three steps chosen by kind, with first and second cast to match. Kinds 0 and 1 both
 * forward LoadInitialParams from second to a LeaderBoardDataSource's loadInitial. Any other kind
 * treats first as a LeaderBoardLocalSource and second as the built rank list. It inserts the list,
 * records a loyalty sync in preferences, posts the full list to rankLiveData, and gives the paging
 * library only the "all_user" rows as the initial page. A first or second of the wrong type for
 * the kind fails the cast before any work is done.
 */
package app.leaderboard;

import android.util.Log;

import user.UserRankDao;

import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank;
import com.briroren.retailerloyalty.ui.main.home.repo.LeaderBoardDataSource;

import androidx.paging.PageKeyedDataSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import io.reactivex.functions.Action;

public final class PersistAndFilterTask implements Action {
    public final int kind;
    /**
     * Meaning depends on kind: the data source for kinds 0 and 1, the local source otherwise.
     */
    public final Object first;
    /**
     * LoadInitialParams for kinds 0 and 1; otherwise the built rank list, which must hold
     * User_rank items.
     */
    public final Object second;
    /**
     * The default kind reports both success and failure through this callback.
     */
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public PersistAndFilterTask(Object first, Object second, PageKeyedDataSource.LoadInitialCallback callback, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        PageKeyedDataSource.LoadInitialCallback callback = this.callback;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                LeaderBoardDataSource repo = (LeaderBoardDataSource) first;
                PageKeyedDataSource.LoadInitialParams params = (PageKeyedDataSource.LoadInitialParams) second;
                Intrinsics.checkNotNullParameter(repo, "this$0");
                Intrinsics.checkNotNullParameter(params, "$params");
                Intrinsics.checkNotNullParameter(callback, "$callback");
                // Exceptions from loadInitial escape run(); unlike the default kind, nothing
                // catches them here.
                repo.loadInitial(params, callback);
                return;
            case 1:
                LeaderBoardDataSource repo2 = (LeaderBoardDataSource) first;
                PageKeyedDataSource.LoadInitialParams params2 = (PageKeyedDataSource.LoadInitialParams) second;
                Intrinsics.checkNotNullParameter(repo2, "this$0");
                Intrinsics.checkNotNullParameter(params2, "$params");
                Intrinsics.checkNotNullParameter(callback, "$callback");
                repo2.loadInitial(params2, callback);
                return;
            default:
                LeaderBoardLocalSource source = (LeaderBoardLocalSource) first;
                List user_rank = (List) second;
                Intrinsics.checkNotNullParameter(source, "this$0");
                Intrinsics.checkNotNullParameter(user_rank, "$user_rank");
                Intrinsics.checkNotNullParameter(callback, "$callback");
                try {
                    AppDatabase appDatabase = source.database;
                    if (appDatabase != null) {
                        // A null database or DAO skips the insert, yet the sync is still saved and
                        // the list still posted and filtered.
                        UserRankDao leaderboardDao = appDatabase.userRankDao();
                        if (leaderboardDao != null) {
                            // Rows are stored before the sync is saved and before anything is
                            // published. A failed insert skips the sync and the LiveData update,
                            // and the callback gets an empty page.
                            leaderboardDao.insertAll(user_rank);
                        }
                    }
                    Log.d("LeaderBoardRepo", "Insertion:Completed-LeaderBoard");
                    ((AppPreferencesImpl) source.prefs).saveLoyaltySync();
                    // Posts the unfiltered list, so observers of rankLiveData also see the
                    // "current" row.
                    source.rankLiveData.postValue(user_rank);
                    // Only the "all_user" rows are handed to the callback.
                    ArrayList allUserRanks = new ArrayList();
                    for (Object item : (Iterable) user_rank) {
                        // areEqual accepts nulls, so a row with a null user type is simply left
                        // out. Example: one "current" row and three "all_user" rows yield a page
                        // of three.
                        if (Intrinsics.areEqual(((User_rank) item).getUserType(), "all_user")) {
                            allUserRanks.add(item);
                        }
                    }
                    // The next page key is always 2, whatever the list size.
                    callback.onResult(allUserRanks, null, 2);
                } catch (Exception throwable) {
                    // On failure both keys are null, so the paging library loads no further pages
                    // in either direction.
                    Log.e("DB-Error", String.valueOf(throwable.getLocalizedMessage()), throwable);
                    callback.onResult(new ArrayList(), null, null);
                }
        }
    }
}
