package com.briroren.retailerloyalty.ui.main.rewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import com.briroren.retailerloyalty.ui.main.rewards.repo.RewardCategoryDataSource
import com.briroren.retailerloyalty.ui.main.rewards.repo.RewardRepo
import rewards.paging.RewardsDataSourceFactory
import io.reactivex.disposables.CompositeDisposable

/**
 * Paging view model for reward categories. The factory and list fields must be assigned before
 * state or newsList are read.
 */
class RewardCategoryViewModel(private val repo: RewardRepo) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val pageSize = 50
    lateinit var rewardSourceFactory: RewardsDataSourceFactory
    lateinit var newsList: LiveData<PagedList<Reward>>

    /**
     * Reads true until the first page list arrives, so an unloaded list counts as empty.
     */
    val isNewsListEmpty: Boolean
        get() = newsList.value?.isEmpty() ?: true

    /**
     * switchMap follows whichever data source the factory last published and drops the previous
     * source's state.
     */
    val state
        get() = rewardSourceFactory.liveData.switchMap(RewardCategoryDataSource::state)

    override fun onCleared() {
        disposables.dispose()
    }
}
