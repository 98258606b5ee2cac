/*
 * Error callback for a failed later-page request. It sets the data source to ERROR, registers a
 * FetchLeaderBoardTask for the same page through setDisposable, and then logs the throwable.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank
import android.util.Log
import androidx.paging.PageKeyedDataSource
import com.briroren.retailerloyalty.util.State
import app.leaderboard.FetchLeaderBoardTask

class LoadAfterFailureHandler(
        private val pageKey: PageKeyedDataSource.LoadParams<Int>,
        private val pageCallback: PageKeyedDataSource.LoadCallback<Int, User_rank>,
        private val stateHolder: LeaderBoardDataSource
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        stateHolder.setState(State.ERROR)
        // The 0 marks the request-failure path, unlike the 1 that LoadAfterDbErrorHandler passes.
        stateHolder.setDisposable(FetchLeaderBoardTask(stateHolder, pageKey, pageCallback, 0))
        Log.e("LeaderBoardRepo", "AfterLoad  " + it.localizedMessage)
    }
}
