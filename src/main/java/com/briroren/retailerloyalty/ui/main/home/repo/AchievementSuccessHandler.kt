package com.briroren.retailerloyalty.ui.main.home.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.home.model.achievement.AchievementResponse
import io.reactivex.internal.observers.CallbackCompletableObserver
import app.leaderboard.ClearLeaderBoardTask
import app.leaderboard.IndexedCallbackConsumer
import app.leaderboard.InsertResponseTask
import rxadapter.CompletableAdapter
import io.reactivex.schedulers.Schedulers

internal class AchievementSuccessHandler(
    private val liveData: MutableLiveData<Any?>,
    private val repo: HomeRepo
) : (CommonResponseModel<AchievementResponse?>) -> Unit {

    override fun invoke(response: CommonResponseModel<AchievementResponse?>) {
        Log.e("HomeRepo", "API-Success: $response")

        // liveData gets the response before the early return, so observers are served even when
        // events is null.
        liveData.i(response)
        // With no events there is nothing to clear or insert.
        val list = response.responseData?.events ?: return

        // The clear with index 0 runs first. The insert of list with the same index runs only
        // after it completes, and errors go to the logger.
        CompletableAdapter(ClearLeaderBoardTask(repo, 0), 0)
            .g(Schedulers.io()).d(Schedulers.io()).e(
                CallbackCompletableObserver(IndexedCallbackConsumer(26, AchievementInsertErrorLogger),
                    InsertResponseTask(repo, list, 0))
            )
    }
}
