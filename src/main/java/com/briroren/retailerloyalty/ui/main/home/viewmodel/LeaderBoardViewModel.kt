/*
 * The fragment assigns newsDataSourceFactory and newsList, and getLoadState and listIsEmpty read
 * them. Calling either before assignment throws UninitializedPropertyAccessException. onCleared
 * disposes the factory's subscriptions when the view model is finished.
 */
package com.briroren.retailerloyalty.ui.main.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import app.leaderboard.LeaderBoardLocalSource
import com.briroren.retailerloyalty.network.NetworkServices
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank
import com.briroren.retailerloyalty.util.State
import datasource.ListDataSourceFactory

class LeaderBoardViewModel(val localSource: LeaderBoardLocalSource) : ViewModel() {

    /**
     * Read once at construction from localSource.
     */
    val apiService: NetworkServices = localSource.networkServices

    val pageSize = 10

    /**
     * Replaced by the fragment for each leaderboard type it loads.
     */
    lateinit var newsDataSourceFactory: ListDataSourceFactory
    lateinit var newsList: LiveData<PagedList<User_rank>>

    /**
     * Follows the state of whichever data source the current factory built last.
     */
    fun getLoadState(): LiveData<State> = newsDataSourceFactory.dataSource.switchMap { it.state }

    /**
     * A list that has not been delivered yet counts as empty.
     */
    fun listIsEmpty(): Boolean = newsList.value?.isEmpty() ?: true

    override fun onCleared() {
        // The isInitialized check lets a view model cleared before any factory was assigned skip
        // the dispose instead of throwing.
        if (this::newsDataSourceFactory.isInitialized) newsDataSourceFactory.compositeDisposable.dispose()
    }
}
