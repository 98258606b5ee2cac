/*
 * Posts a successful achievement response to LiveData, then, when it has events, runs a clear task
 * followed by an insert task on the RxJava io scheduler.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.home.model.achievement.AchievementResponse
import io.reactivex.internal.observers.CallbackCompletableObserver
import app.leaderboard.ClearLeaderBoardTask
import app.leaderboard.IndexedCallbackConsumer
import app.leaderboard.InsertResponseTask
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class AchievementSuccessHandler(
    private val liveData: MutableLiveData<Any?>,
    private val repo: HomeRepo
) : (CommonResponseModel<AchievementResponse>) -> Unit {

    override fun invoke(response: CommonResponseModel<AchievementResponse>) {
        Log.e("HomeRepo", "API-Success: $response")

        liveData.postValue(response)
        // Null data or a null events list stops here, after the response has already been posted.
        val list = response.responseData?.events ?: return

        // InsertResponseTask is the completion action, so it runs only if ClearLeaderBoardTask
        // finishes without error; errors from the clear step go to the indexed consumer instead.
        Completable.fromAction(ClearLeaderBoardTask(repo, 0))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
                CallbackCompletableObserver(IndexedCallbackConsumer(26, AchievementInsertErrorLogger),
                    InsertResponseTask(repo, list, 0))
            )
    }
}
