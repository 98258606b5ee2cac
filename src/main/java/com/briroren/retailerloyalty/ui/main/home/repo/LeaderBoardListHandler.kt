package com.briroren.retailerloyalty.ui.main.home.repo

import androidx.lifecycle.MutableLiveData

internal class LeaderBoardListHandler(private val liveData: MutableLiveData<Any?>) :
    (List<LeaderBoardTableModal?>) -> Unit {

    override fun invoke(leaders: List<LeaderBoardTableModal?>) {
        // Copies leaders into an ArrayList, the same container type the success path sends.
        liveData.i(ArrayList(leaders))
    }

}
