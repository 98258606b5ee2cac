package com.briroren.retailerloyalty.ui.main.home.repo

import android.support.v4.media.a_2
import callbacks.RankListCallback
import com.briroren.retailerloyalty.util.State
import app.leaderboard.PersistAndFilterTask
import params.LeaderBoardParams

class LoadInitialDbErrorHandler(
        private val stateHolder: LeaderBoardDataSource,
        private val sourceHolder: LeaderBoardParams,
        private val initialCallback: RankListCallback
) : (Throwable) -> Unit {
    /**
     * Differs from LoadInitialFailureHandler in logging first and in passing 1 rather than 0 to
     * PersistAndFilterTask.
     */
    override fun invoke(it: Throwable) {
        a_2.z("DB-Error: ", it.localizedMessage, "LeaderBoardRepo")
        stateHolder.setState(State.ERROR)
        stateHolder.setDisposable(PersistAndFilterTask(stateHolder, sourceHolder, initialCallback, 1))
    }
}
