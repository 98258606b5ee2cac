/*
 * Delivers the first leaderboard page from a list of ranks. It sets the state, posts the full list
 * to rankLiveData, and posts each "current" entry as a Current_user_rank. Only the "all_user"
 * entries go to paging.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import androidx.paging.PageKeyedDataSource
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.Current_user_rank
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank
import com.briroren.retailerloyalty.util.State
import app.leaderboard.LeaderBoardLocalSource

class LoadInitialListHandler(
        private val stateHolder: LeaderBoardDataSource,
        private val owner: LeaderBoardLocalSource,
        private val initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, User_rank>
) : (List<User_rank>) -> Unit {
    override fun invoke(it: List<User_rank>) {
        val isEmpty = it.isNullOrEmpty()
        when (isEmpty) {
            true -> stateHolder.setState(State.ERROR)
            false -> stateHolder.setState(State.DONE)
        }
        // The unfiltered list is posted, so observers also see "current" entries that paging never
        // receives.
        owner.rankLiveData.postValue(it)
        val filteredRanks = it.filter { f -> f.userType == "current" }
        // With several "current" entries, each is posted in turn; postValue keeps only the latest
        // pending value, so observers may see just the last.
        filteredRanks.forEach { userRank ->
            val user = userRank.run { Current_user_rank(userId, rank, name, point, photoUrl, stateHolder.leaderBoardRequest.territoryPart, 1) }
            owner.userRankLiveData.postValue(user)
        }
        // Example: 1 "current" and 2 "all_user" entries send 2 items, with no previous key and 2
        // as the next key.
        initialCallback.onResult(it.filter { u -> u.userType == "all_user" }, null, 2)
    }
}
