package com.briroren.retailerloyalty.ui.main.home.repo

import android.util.Log
import androidx.paging.PageKeyedDataSource
import com.briroren.retailerloyalty.util.State
import app.leaderboard.PersistAndFilterTask

class LoadInitialFailureHandler(
        private val stateHolder: LeaderBoardDataSource,
        private val sourceHolder: PageKeyedDataSource.LoadInitialParams,
        private val initialCallback: PageKeyedDataSource.LoadInitialCallback
) : (Throwable) -> Unit {
    /**
     * On a failed request, marks ERROR and registers a PersistAndFilterTask built with 0 as the
     * disposable. The error is logged last.
     */
    override fun invoke(it: Throwable) {
        stateHolder.setState(State.ERROR)
        val persistAndFilterTask = PersistAndFilterTask(stateHolder, sourceHolder, initialCallback, 0)
        stateHolder.setDisposable(persistAndFilterTask)
        Log.e("LeaderBoardRepo", "${it.localizedMessage}")
    }
}
