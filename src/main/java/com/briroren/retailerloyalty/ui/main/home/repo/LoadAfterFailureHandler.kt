package com.briroren.retailerloyalty.ui.main.home.repo

import android.support.v4.media.a_2
import androidx.paging.PageKeyedDataSource
import com.briroren.retailerloyalty.util.State
import app.leaderboard.FetchLeaderBoardTask

class LoadAfterFailureHandler(
        private val pageKey: PageKeyedDataSource.LoadParams,
        private val pageCallback: PageKeyedDataSource.LoadCallback,
        private val stateHolder: LeaderBoardDataSource
) : (Throwable) -> Unit {
    /**
     * On a failed request, marks ERROR and registers a FetchLeaderBoardTask built with 0 as the
     * disposable for the same page key.
     */
    override fun invoke(it: Throwable) {
        stateHolder.setState(State.ERROR)
        stateHolder.setDisposable(FetchLeaderBoardTask(stateHolder, pageKey, pageCallback, 0))
        a_2.C("AfterLoad  ", it.localizedMessage, "LeaderBoardRepo")
    }
}
