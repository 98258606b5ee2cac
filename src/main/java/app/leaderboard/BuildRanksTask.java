/*
 * Handles one later page of leaderboard ranks for a paged list. It rebuilds each user rank from
 * the response with params.key as its page. It then replaces the stored rows for that territory
 * part and page with the rebuilt rows, and hands them to the paging callback with the next key.
 * Any exception is logged and answered with an empty page and no next key.
 */
package app.leaderboard;

import android.util.Log;

import androidx.paging.PageKeyedDataSource;

import user.UserRankDao;

import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.LeaderBoardResponse;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank;
import com.briroren.retailerloyalty.ui.main.home.repo.LeaderBoardDataSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import io.reactivex.functions.Action;

public final class BuildRanksTask implements Action {
    public final CommonResponseModel response;
    public final LeaderBoardDataSource repo;
    /**
     * Its key is cast to Integer as the page number. A key of another type throws inside the try,
     * and the caller then gets an empty page.
     */
    public final PageKeyedDataSource.LoadParams params;
    public final LeaderBoardLocalSource source;
    public final PageKeyedDataSource.LoadCallback callback;

    public BuildRanksTask(CommonResponseModel response, LeaderBoardDataSource repo, PageKeyedDataSource.LoadParams params,
                          LeaderBoardLocalSource source, PageKeyedDataSource.LoadCallback callback) {
        this.response = response;
        this.repo = repo;
        this.params = params;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CommonResponseModel response = this.response;
        LeaderBoardDataSource repo = this.repo;
        Intrinsics.checkNotNullParameter(repo, "this$0");
        PageKeyedDataSource.LoadParams params = this.params;
        Intrinsics.checkNotNullParameter(params, "$params");
        LeaderBoardLocalSource source = this.source;
        Intrinsics.checkNotNullParameter(source, "this$1");
        PageKeyedDataSource.LoadCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        try {
            int index = 1;
            List listOfUserRank = new ArrayList();
            LeaderBoardResponse data = (LeaderBoardResponse) response.getResponseData();
            List userRanks = data != null ? data.getUserRank() : null;
            // Throws if the response data or its rank list is null. The catch below handles it,
            // so nothing is deleted and callback gets an empty page.
            Intrinsics.checkNotNull(userRanks);
            for (Object item : userRanks) {
                User_rank userRank = (User_rank) item;
                // Each row is rebuilt with id 0, the request's territory part and params.key as its
                // page.
                listOfUserRank.add(new User_rank(0, userRank.getUserId(), userRank.getRank(), userRank.getName(), userRank.getPoint(), userRank.getPhotoUrl(), repo.leaderBoardRequest.getTerritoryPart(), (Integer) params.key, "all_user"));
            }
            // Delete runs before insert, so rows from an earlier load of the same territory part
            // and page are replaced rather than duplicated. The two are separate calls: if the
            // insert throws, the delete has already happened and the catch still sends an empty
            // page.
            AppDatabase appDatabase = source.database;
            if (appDatabase != null) {
                UserRankDao leaderboardDao = appDatabase.userRankDao();
                if (leaderboardDao != null) {
                    leaderboardDao.deleteByTypeAndPage(repo.leaderBoardRequest.getTerritoryPart(), (Integer) params.key);
                }
            }
            // A null database or DAO skips storing, but the callback still receives the built
            // list.
            if (appDatabase != null) {
                UserRankDao leaderboardDao = appDatabase.userRankDao();
                if (leaderboardDao != null) {
                    leaderboardDao.insertAll(listOfUserRank);
                }
            }
            // The second argument is params.key plus index, e.g. a params.key of 2 gives 3.
            callback.onResult(listOfUserRank, ((Number) params.key).intValue() + index);
            Log.d("LeaderBoardRepo", "Insertion:Completed-LeaderBoard");
        } catch (Exception throwable) {
            // String.valueOf turns a null message into the text "null" so the log call still
            // works.
            Log.e("DB-Error", String.valueOf(throwable.getLocalizedMessage()), throwable);
            // A null next key tells the paging library that no page follows this one.
            callback.onResult(new ArrayList(), null);
        }
    }
}
