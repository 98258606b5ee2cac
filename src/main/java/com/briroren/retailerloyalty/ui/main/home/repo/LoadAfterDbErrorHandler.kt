/*
 * Error callback for the database step of a later-page leaderboard load. It logs the throwable,
 * sets the data source to ERROR, and hands setDisposable a FetchLeaderBoardTask built from the
 * same page params and callback.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank
import android.util.Log
import androidx.paging.PageKeyedDataSource
import com.briroren.retailerloyalty.util.State
import app.leaderboard.FetchLeaderBoardTask

class LoadAfterDbErrorHandler(
        private val pageKey: PageKeyedDataSource.LoadParams<Int>,
        private val pageCallback: PageKeyedDataSource.LoadCallback<Int, User_rank>,
        private val stateHolder: LeaderBoardDataSource
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Log.e("LeaderBoardRepo", "DB-Error: " + it.localizedMessage)
        stateHolder.setState(State.ERROR)
        // The final 1 marks the database-error path; LoadAfterFailureHandler builds the same task
        // with 0.
        stateHolder.setDisposable(FetchLeaderBoardTask(stateHolder, pageKey, pageCallback, 1))
    }
}
