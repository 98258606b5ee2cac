package com.briroren.retailerloyalty.ui.main.home.repo

import android.util.Log
import callbacks.RankListCallback
import com.briroren.retailerloyalty.util.State
import app.leaderboard.PersistAndFilterTask
import params.LeaderBoardParams

class LoadInitialFailureHandler(
        private val stateHolder: LeaderBoardDataSource,
        private val sourceHolder: LeaderBoardParams,
        private val initialCallback: RankListCallback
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
