/*
 * Holds the paging state for a reward category list: a data source factory, the paged list it
 * feeds, and a shared disposable container that is released when the view model is cleared.
 * Nothing in this class assigns the two lateinit properties, so they must be set from outside
 * before isListEmpty or getState is called.
 */
package com.briroren.retailerloyalty.ui.main.rewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import com.briroren.retailerloyalty.ui.main.rewards.repo.RewardCategoryDataSource
import com.briroren.retailerloyalty.ui.main.rewards.repo.RewardRepo
import com.briroren.retailerloyalty.util.State
import rewards.paging.RewardsDataSourceFactory
import io.reactivex.disposables.CompositeDisposable

class RewardCategoryViewModel(val repo: RewardRepo) : ViewModel() {
    val disposables = CompositeDisposable()
    val pageSize = 50
    lateinit var rewardSourceFactory: RewardsDataSourceFactory
    lateinit var newsList: LiveData<PagedList<Any>>

    /**
     * Returns true both when the paged list has not emitted yet and when it holds zero items.
     */
    fun isListEmpty(): Boolean = newsList.value?.isEmpty() ?: true

    /**
     * switchMap follows whichever data source the factory last published, so the state stream
     * restarts with each new source.
     */
    fun getState(): LiveData<State> = rewardSourceFactory.liveData.switchMap(RewardCategoryDataSource::state)

    override fun onCleared() {
        disposables.dispose()
    }
}
