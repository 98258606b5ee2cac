/*
 * Builds one flat leaderboard list from the reply: the current user's rank first, tagged current,
 * then each other ranked user, tagged all_user, each stamped with the request's territoryPart. The
 * reply's success flag is not checked. It then calls saveLoyaltySync, posts the list to LiveData,
 * and on the RxJava io scheduler runs RepoRunnable followed by InsertResponseTask on that same
 * list instance.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.callbacks.RepoRunnable
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.DashBoardLeader
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.LeaderBoardRequest
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.LeaderBoardResponse
import io.reactivex.internal.observers.CallbackCompletableObserver
import app.leaderboard.IndexedCallbackConsumer
import app.leaderboard.InsertResponseTask
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class LeaderBoardSuccessHandler(
    private val request: LeaderBoardRequest,
    private val repo: HomeRepo,
    private val liveData: MutableLiveData<Any?>
) : (CommonResponseModel<LeaderBoardResponse>) -> Unit {

    override fun invoke(
        response: CommonResponseModel<LeaderBoardResponse>
    ) {
        Log.e("HomeRepo", "API-Success: ${response.responseData?.userRank?.size}")
        ArrayList<DashBoardLeader>().also { list ->
            list.clear()
            // The current user is added only when their rank is non-null, and always at index 0;
            // for example, a current rank plus two other users gives a list of three with the
            // current user first.
            if (response.responseData?.currentUserRank?.rank != null) {
               list.add( 0, DashBoardLeader(0,response.responseData?.currentUserRank?.userId,
                   response.responseData?.currentUserRank?.rank,
                   response.responseData?.currentUserRank?.name,
                   response.responseData?.currentUserRank?.point,
                   response.responseData?.currentUserRank?.photoUrl,
                   request.territoryPart, "current"))
            }

            val otherUsersList = response.responseData?.userRank
            // An empty or null userRank adds nothing; with null responseData an empty list is
            // still posted and handed to the insert task.
            if (otherUsersList?.isNotEmpty() == true) {
                // Every entry in userRank is copied in order, including null entries, whose fields
                // become null through the safe calls.
                for(otherUser in response.responseData?.userRank!!){list.add(DashBoardLeader(0,otherUser?.userId,
                otherUser?.rank,
                otherUser?.name,
                otherUser?.point,
                otherUser?.photoUrl,
                    request.territoryPart, "all_user"
                )
                )}
}
            repo.appSharedPreferences.saveLoyaltySync()
            liveData.postValue(list)
            // RepoRunnable runs first with the territoryPart; InsertResponseTask runs on the
            // posted list only if that action completes without error, and errors from it go to
            // LeaderboardInsertErrorLogger.
            Completable.fromAction(
                RepoRunnable(
                    4,
                    repo,
                    request.territoryPart
                ))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
                    CallbackCompletableObserver(
                        IndexedCallbackConsumer(28, LeaderboardInsertErrorLogger),
                        InsertResponseTask(repo, list, 2)
                    )
                )
        }

    }

}
