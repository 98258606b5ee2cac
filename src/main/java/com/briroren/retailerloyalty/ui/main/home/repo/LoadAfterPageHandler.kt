/*
 * Delivers a list of ranks to the paging callback as one later page. It sets the data source state
 * from whether the page has entries, then passes the page on with the next key.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import androidx.paging.PageKeyedDataSource
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank
import com.briroren.retailerloyalty.util.State

class LoadAfterPageHandler(
        private val pageKey: PageKeyedDataSource.LoadParams<Int>,
        private val pageCallback: PageKeyedDataSource.LoadCallback<Int, User_rank>,
        private val stateHolder: LeaderBoardDataSource
) : (List<User_rank>) -> Unit {
    override fun invoke(page: List<User_rank>) {
        // An empty page still reaches onResult below, so paging gets an empty list and a next key
        // while the state reads ERROR.
        val isEmpty = page.isNullOrEmpty()
        when (isEmpty) {
            true -> stateHolder.setState(State.ERROR)
            false -> stateHolder.setState(State.DONE)
        }
        val key = pageKey.key
        // The next key is the current one plus one, so key 3 gives 4.
        pageCallback.onResult(page, key + 1)
    }
}
