/*
 * Builds a paged, searchable list of reward sub-category items. loadSubCategories creates a data
 * source factory from the category id, the search strings, the quick filters and two boolean
 * filters, then wraps it in a LiveData of paged lists. getState and isListEmpty read those
 * properties, so loadSubCategories must run first or the lateinit access throws. Each call
 * replaces both properties, so observers must subscribe again to the new newsList.
 */
package com.briroren.retailerloyalty.ui.main.rewards.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.briroren.retailerloyalty.ui.main.rewards.model.SubCategoryItemsModel
import com.briroren.retailerloyalty.ui.main.rewards.repo.RewardRepo
import com.briroren.retailerloyalty.ui.main.rewards.repo.SubCategoryDataSource
import com.briroren.retailerloyalty.util.State
import rewards.paging.SearchRewardsDataSourceFactory
import io.reactivex.disposables.CompositeDisposable
import prefs.AppPreferences
import java.util.ArrayList

class SubCategoryViewModel(val repo: RewardRepo) : ViewModel() {
    val disposables = CompositeDisposable()
    val pageSize = 50
    lateinit var subCategorySourceFactory: SearchRewardsDataSourceFactory
    lateinit var newsList: LiveData<PagedList<Any>>

    /** The stored preferences; the balance is read from them. */
    val preferences: AppPreferences
        get() = repo.appSharedPreferences

    fun loadSubCategories(
        context: Context,
        catId: Int,
        searchQuery: String,
        availabilityFilter: Boolean,
        redeemedFilter: Boolean,
        searchText: String,
        quickFilters: ArrayList<SubCategoryItemsModel.Items?>,
    ) {
        subCategorySourceFactory = SearchRewardsDataSourceFactory(
            catId,
            context,
            repo,
            disposables,
            searchQuery,
            searchText,
            quickFilters,
            availabilityFilter,
            redeemedFilter
        )

        // With pageSize 50, the first load asks for 100 items and later pages ask for 50 each.
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(pageSize * 2)
            .setEnablePlaceholders(true)
            .build()

        // The factory is passed as a DataSource.Factory keyed by Int, so the pages hold items
        // typed as Any.
        newsList = LivePagedListBuilder(subCategorySourceFactory as androidx.paging.DataSource.Factory<Int, Any>, config).build()
    }

    fun isListEmpty(): Boolean = newsList.value?.isEmpty() ?: true

    /**
     * Reads subCategorySourceFactory, so it is valid only after loadSubCategories has run.
     */
    fun getState(): LiveData<State> = subCategorySourceFactory.liveData.switchMap(SubCategoryDataSource::state)

    override fun onCleared() {
        disposables.dispose()
    }
}
