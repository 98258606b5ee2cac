/*
 * Refreshes the first leaderboard page from a server response. It deletes stored rows for the
 * request's territory part and page 1, then fills the caller's list with the current user's row
 * followed by every ranked user. Each row is tagged with that territory part and page 1. The
 * current user's rank object is also posted to the source's userRankLiveData. Rows are only added
 * to the list; this task writes none of them to the database.
 */
package app.leaderboard;

import user.UserRankDao;

import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.Current_user_rank;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.LeaderBoardRequest;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.LeaderBoardResponse;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank;
import com.briroren.retailerloyalty.ui.main.home.repo.LeaderBoardDataSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Action;

public final class BuildCurrentUserRankTask implements Action {
    public final LeaderBoardLocalSource source;
    public final LeaderBoardDataSource repo;
    public final CommonResponseModel response;
    /**
     * Same list object the constructor receives, so rows added in run() are visible to whoever
     * passed it in.
     */
    public final List userRanks;

    public BuildCurrentUserRankTask(LeaderBoardLocalSource source, LeaderBoardDataSource repo,
                                    CommonResponseModel response, ArrayList user_rank) {
        this.source = source;
        this.repo = repo;
        this.response = response;
        this.userRanks = user_rank;
    }

    @Override
    public final void run() {
        LeaderBoardLocalSource source = this.source;
        Intrinsics.checkNotNullParameter(source, "this$0");
        LeaderBoardDataSource repo = this.repo;
        Intrinsics.checkNotNullParameter(repo, "this$1");
        List user_rank = this.userRanks;
        Intrinsics.checkNotNullParameter(user_rank, "$user_rank");
        // Page is fixed at 1: the delete and every built row use it, so this task only ever
        // rebuilds the first page.
        Integer page = 1;
        LeaderBoardRequest request = repo.leaderBoardRequest;
        AppDatabase appDatabase = source.database;
        // With no database or DAO the delete is skipped, and the rows are still built and added.
        if (appDatabase != null) {
            UserRankDao leaderboardDao = appDatabase.userRankDao();
            if (leaderboardDao != null) {
                leaderboardDao.deleteByTypeAndPage(request.getTerritoryPart(), page);
            }
        }
        // Default for a missing id, rank or point count.
        Integer zero = 0;
        CommonResponseModel responseModel = this.response;
        LeaderBoardResponse data = (LeaderBoardResponse) responseModel.getResponseData();
        Current_user_rank currentUserRank = data != null ? data.getCurrentUserRank() : null;

        // The current user's row is always added first, with defaults for missing values.
        Integer userId = (currentUserRank != null ? currentUserRank.getUserId() : null) != null ?
                currentUserRank.getUserId() : zero;
        Integer rank = (currentUserRank != null ? currentUserRank.getRank() : null) != null ? currentUserRank.getRank() : zero;
        // Example: a null current-user rank gives id 0, rank 0, name "NA", points 0 and an empty
        // photo URL.
        String name = (currentUserRank != null ? currentUserRank.getName() : null) != null ? currentUserRank.getName() : "NA";
        Integer point = (currentUserRank != null ? currentUserRank.getPoint() : null) != null ? currentUserRank.getPoint() : zero;
        String photoUrl = (currentUserRank != null ? currentUserRank.getPhotoUrl() : null) != null ?
                currentUserRank.getPhotoUrl() : "";
        // Index 0 puts this row ahead of anything already in the list, not only ahead of the rows
        // added below. It is tagged "current".
        user_rank.add(0, new User_rank(0, userId, rank, name, point, photoUrl, request.getTerritoryPart(), page, "current"));
        // Posts the raw response object, which may be null, not the defaulted row. postValue
        // delivers it on the main thread, so observers may see it after run() returns.
        source.userRankLiveData.postValue(currentUserRank);

        LeaderBoardResponse data1 = (LeaderBoardResponse) responseModel.getResponseData();
        List allRanks = data1 != null ? data1.getUserRank() : null;
        // Throws if the data or its rank list is null. By then the current-user row has already
        // been added and posted, so the list keeps that single row.
        Intrinsics.checkNotNull(allRanks);
        // Keeps the response's order and re-tags every row "all_user" with the territory part and
        // page 1.
        for (Object item : allRanks) {
            User_rank userRank = (User_rank) item;
            user_rank.add(new User_rank(0,
                    userRank.getUserId(), userRank
                    .getRank(), userRank.getName(),
                    userRank.getPoint(),
                    userRank.getPhotoUrl(),
                    request.getTerritoryPart(),
                    page,
                    "all_user"));
        }
    }
}
