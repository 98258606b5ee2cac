/*
 * Error callback for the database step of the initial leaderboard load. It logs, sets ERROR, and
 * registers a PersistAndFilterTask through setDisposable, built from the load params and initial
 * callback.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank
import android.util.Log
import androidx.paging.PageKeyedDataSource
import com.briroren.retailerloyalty.util.State
import app.leaderboard.PersistAndFilterTask

class LoadInitialDbErrorHandler(
        private val stateHolder: LeaderBoardDataSource,
        private val sourceHolder: PageKeyedDataSource.LoadInitialParams<Int>,
        private val initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, User_rank>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Log.e("LeaderBoardRepo", "DB-Error: " + it.localizedMessage)
        stateHolder.setState(State.ERROR)
        // The final 1 marks this database-error path; LoadInitialFailureHandler passes 0 instead.
        stateHolder.setDisposable(PersistAndFilterTask(stateHolder, sourceHolder, initialCallback, 1))
    }
}
