/*
 * Error callback for a failed initial leaderboard request. It sets ERROR, registers a
 * PersistAndFilterTask with the initial params and callback through setDisposable, and then logs
 * the throwable's message.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank
import android.util.Log
import androidx.paging.PageKeyedDataSource
import com.briroren.retailerloyalty.util.State
import app.leaderboard.PersistAndFilterTask

class LoadInitialFailureHandler(
        private val stateHolder: LeaderBoardDataSource,
        private val sourceHolder: PageKeyedDataSource.LoadInitialParams<Int>,
        private val initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, User_rank>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        stateHolder.setState(State.ERROR)
        // The 0 separates this path from the 1 used by LoadInitialDbErrorHandler.
        val persistAndFilterTask = PersistAndFilterTask(stateHolder, sourceHolder, initialCallback, 0)
        stateHolder.setDisposable(persistAndFilterTask)
        Log.e("LeaderBoardRepo", "${it.localizedMessage}")
    }
}
