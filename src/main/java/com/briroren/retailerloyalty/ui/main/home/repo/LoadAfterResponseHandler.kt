/*
 * Handles a later-page leaderboard response. It sets the data source to ERROR or DONE depending on
 * whether the response holds any user ranks, and on an empty response also calls saveLoyaltySync.
 * It then runs BuildRanksTask with the whole response on the io scheduler. On completion
 * ClearLeaderBoardTask runs; on failure LoadAfterErrorHandler runs.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank
import androidx.paging.PageKeyedDataSource
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.LeaderBoardResponse
import com.briroren.retailerloyalty.util.State
import io.reactivex.internal.observers.CallbackCompletableObserver
import app.leaderboard.BuildRanksTask
import app.leaderboard.ClearLeaderBoardTask
import app.leaderboard.IndexedCallbackConsumer
import app.leaderboard.LeaderBoardLocalSource
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class LoadAfterResponseHandler(
        private val stateHolder: LeaderBoardDataSource,
        private val preferenceSource: LeaderBoardLocalSource,
        private val pageKey: PageKeyedDataSource.LoadParams<Int>,
        private val pageCallback: PageKeyedDataSource.LoadCallback<Int, User_rank>
) : (CommonResponseModel<*>) -> Unit {
    override fun invoke(it: CommonResponseModel<*>) {
        // A null responseData gives true here, but a non-null value that is not a
        // LeaderBoardResponse makes this cast throw.
        val isEmpty = it.responseData.let { r -> r as LeaderBoardResponse? }?.userRank.isNullOrEmpty()
        when (isEmpty) {
            true -> {
                stateHolder.setState(State.ERROR)
                // This cast throws if prefs is any other implementation, so the empty branch needs
                // AppPreferencesImpl.
                val prefs = preferenceSource.prefs as AppPreferencesImpl
                prefs.saveLoyaltySync()
            }
            false -> {
                stateHolder.setState(State.DONE)
            }
        }

        // BuildRanksTask gets the response even when it is empty, so ranks are built on both
        // branches.
        val buildRanksTask = BuildRanksTask(it, stateHolder, pageKey, preferenceSource, pageCallback)
        val callback = ClearLeaderBoardTask(stateHolder, 2)
        val onError = LoadAfterErrorHandler(stateHolder)
        // In CallbackCompletableObserver the first argument is the error consumer and the second
        // is the completion action. Here, index 0 wraps onError and ClearLeaderBoardTask with 2
        // runs when the action completes.
        Completable.fromAction(buildRanksTask)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(CallbackCompletableObserver(IndexedCallbackConsumer(0, onError), callback))
    }

}
