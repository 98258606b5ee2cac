package com.briroren.retailerloyalty.ui.main.home.repo

import android.support.v4.media.a_2
import androidx.paging.PageKeyedDataSource
import com.briroren.retailerloyalty.util.State
import app.leaderboard.PersistAndFilterTask

class LoadInitialDbErrorHandler(
        private val stateHolder: LeaderBoardDataSource,
        private val sourceHolder: PageKeyedDataSource.LoadInitialParams,
        private val initialCallback: PageKeyedDataSource.LoadInitialCallback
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
