package com.briroren.retailerloyalty.ui.main.home.repo

import android.support.v4.media.a_2
import androidx.paging.PageKeyedDataSource
import com.briroren.retailerloyalty.util.State
import app.leaderboard.FetchLeaderBoardTask

class LoadAfterDbErrorHandler(
        private val pageKey: PageKeyedDataSource.LoadParams,
        private val pageCallback: PageKeyedDataSource.LoadCallback,
        private val stateHolder: LeaderBoardDataSource
) : (Throwable) -> Unit {
    /**
     * Differs from LoadAfterFailureHandler in logging first and in passing 1 rather than 0 to
     * FetchLeaderBoardTask.
     */
    override fun invoke(it: Throwable) {
        a_2.z("DB-Error: ", it.localizedMessage, "LeaderBoardRepo")
        stateHolder.setState(State.ERROR)
        stateHolder.setDisposable(FetchLeaderBoardTask(stateHolder, pageKey, pageCallback, 1))
    }
}
