/*
 * Posts a successful announcement response, calls saveLoyaltySync on the repo's preferences, then,
 * when questions exist, runs a clear task and then an insert task on the RxJava io scheduler.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.home.model.announcement.AnnouncementResponse
import io.reactivex.internal.observers.CallbackCompletableObserver
import app.leaderboard.ClearLeaderBoardTask
import app.leaderboard.IndexedCallbackConsumer
import app.leaderboard.InsertResponseTask
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class AnnouncementSuccessHandler(
    private val liveData: MutableLiveData<Any?>,
    private val repo: HomeRepo
) : (CommonResponseModel<AnnouncementResponse>) -> Unit {

    override fun invoke(response: CommonResponseModel<AnnouncementResponse>) {
        Log.e("HomeRepo", "API-Success: $response")

        liveData.postValue(response)
        repo.appSharedPreferences.saveLoyaltySync()
        // The sync call comes before this check, so it runs even when responseData or questions is
        // null.
        val list = response.responseData?.questions ?: return

        // InsertResponseTask runs as the completion action only after ClearLeaderBoardTask
        // succeeds; errors from the clear step go to the indexed consumer with
        // AnnouncementInsertErrorLogger.
        Completable.fromAction(ClearLeaderBoardTask(repo, 1))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
                CallbackCompletableObserver(IndexedCallbackConsumer(27, AnnouncementInsertErrorLogger),
                    InsertResponseTask(repo, list, 1))
            )
    }
}
