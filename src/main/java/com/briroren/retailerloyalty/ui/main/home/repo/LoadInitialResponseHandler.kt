/*
 * Handles the initial leaderboard response. It sets ERROR or DONE from whether user ranks are
 * present, then runs BuildCurrentUserRankTask on the io scheduler. On completion
 * PersistAndFilterTask runs with a list shared with that task; on failure the error is only
 * logged.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import androidx.paging.PageKeyedDataSource
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.LeaderBoardResponse
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank
import com.briroren.retailerloyalty.util.State
import io.reactivex.internal.observers.CallbackCompletableObserver
import app.leaderboard.BuildCurrentUserRankTask
import app.leaderboard.IndexedCallbackConsumer
import app.leaderboard.LeaderBoardLocalSource
import app.leaderboard.PersistAndFilterTask
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class LoadInitialResponseHandler(
        private val stateHolder: LeaderBoardDataSource,
        private val owner: LeaderBoardLocalSource,
        private val initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, User_rank>
) : (CommonResponseModel<*>) -> Unit {
    override fun invoke(it: CommonResponseModel<*>) {
        // A null responseData counts as empty; a non-null value of another type makes the cast
        // throw.
        val isEmpty = it.responseData.let { r -> r as LeaderBoardResponse? }?.userRank.isNullOrEmpty()
        when (isEmpty) {
            true -> stateHolder.setState(State.ERROR)
            false -> stateHolder.setState(State.DONE)
        }

        // Both tasks below receive this same list instance.
        val currentUserRankList = ArrayList<User_rank>().apply { clear() }
        val buildCurrentUserTask = BuildCurrentUserRankTask(owner, stateHolder, it, currentUserRankList)
        val persistAndFilterTask = PersistAndFilterTask(owner, currentUserRankList, initialCallback, 2)
        val onError = LoadInitialDbErrorLogger
        // PersistAndFilterTask is the completion action. LoadInitialDbErrorLogger, wrapped with
        // index 1, handles errors, so a failure here sets no state and never calls
        // initialCallback.
        Completable.fromAction(buildCurrentUserTask)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(CallbackCompletableObserver(IndexedCallbackConsumer(1, onError), persistAndFilterTask))

    }
}
