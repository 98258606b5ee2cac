package com.briroren.retailerloyalty.ui.main.passbook.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import com.briroren.retailerloyalty.ui.main.passbook.model.Entries
import com.briroren.retailerloyalty.ui.main.passbook.repo.PassbookDataSource
import com.briroren.retailerloyalty.ui.main.passbook.repo.PassbookRepo
import com.briroren.retailerloyalty.util.State
import datasource.PassbookDataSourceFactory
import io.reactivex.disposables.CompositeDisposable

class PassbookViewModel(val repo: PassbookRepo) : ViewModel() {

    // CompositeDisposable refers to collection of disposables that can be handled as one disposable
    val compositeDisposable = CompositeDisposable()

    /**
     * Must be assigned before state is read, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var passbookDataSourceFactory: PassbookDataSourceFactory

    /*
     * Construct LiveData<PagedList<T>>.
     * This PagedList will be the main source of data for the UI.
     */
    lateinit var newsList: LiveData<PagedList<Entries>>

    /*
     * Data Source Load Size
     * We can can set our own pageSize (like below) which could also be larger.
     */
    val pageSize = 50


    /**
     * Disposes every subscription added to compositeDisposable once this ViewModel is destroyed.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * switchMap follows networkState of whichever data source the factory currently exposes.
     */
    val state: LiveData<State>
        get() = passbookDataSourceFactory.passbooksLiveData.switchMap(PassbookDataSource::networkState)

    /**
     * A list that has not loaded yet (null value) counts as empty.
     */
    fun isListEmpty() = newsList.value?.isEmpty() ?: true
}
