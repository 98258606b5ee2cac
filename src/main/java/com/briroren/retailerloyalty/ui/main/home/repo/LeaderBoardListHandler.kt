/*
 * Posts a new ArrayList copy of the leaders, unwrapped, so later edits to the input list do not
 * reach observers.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.DashBoardLeader
import androidx.lifecycle.MutableLiveData

internal class LeaderBoardListHandler(private val liveData: MutableLiveData<Any?>) :
    (List<DashBoardLeader?>) -> Unit {

    override fun invoke(leaders: List<DashBoardLeader?>) {
        liveData.postValue(ArrayList(leaders))
    }

}
