/*
 * Attaches a PagedList of ranks to the fragment's RecyclerView. It creates a new adapter, stores
 * it on the fragment, sets a vertical linear layout and then submits the list.
 */
package com.briroren.retailerloyalty.ui.main.home.fragments

import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager

import adapter.LeaderBoardAdapter
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank

class LeaderBoardListSetup(
    private val fragment: LeaderBoardFragment,
    private val pagingData: PagedList<User_rank>
) {
    fun setup() {
        fragment.mainListAdapter = LeaderBoardAdapter(){}
        // Throws if the fragment's view has already been destroyed.
        fragment.binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                context
            )
            setHasFixedSize(true)
            adapter = fragment.mainListAdapter
        }
        fragment.mainListAdapter.submitList(pagingData)

    }
}
