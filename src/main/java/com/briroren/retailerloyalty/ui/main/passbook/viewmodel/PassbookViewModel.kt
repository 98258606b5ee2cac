package com.briroren.retailerloyalty.ui.main.passbook.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import com.briroren.retailerloyalty.ui.main.passbook.repo.PassbookDataSource
import com.briroren.retailerloyalty.ui.main.passbook.repo.PassbookRepo
import datasource.ListDataSourceFactory
import io.reactivex.disposables.CompositeDisposable

class PassbookViewModel(private val repo: PassbookRepo) : ViewModel() {

    // CompositeDisposable refers to collection of disposables that can be handled as one disposable
    private val disposables = CompositeDisposable()

    /**
     * Must be assigned before getState() is called, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var passbookDataSourceFactory: ListDataSourceFactory

    /*
     * Construct LiveData<PagedList<T>>.
     * This PagedList will be the main source of data for the UI.
     */
    private lateinit var newsList: LiveData<PagedList<*>>

    /*
     * Data Source Load Size
     * We can can set our own pageSize (like below) which could also be larger.
     */
    private val pageSize = 50


    /**
     * Disposes every subscription added to disposables once this ViewModel is destroyed.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * switchMap follows networkState of whichever data source the factory currently exposes.
     */
    fun getState() =
            passbookDataSourceFactory.dataSource.switchMap(PassbookDataSource::networkState)

    /**
     * A list that has not loaded yet (null value) counts as empty.
     */
    fun isNewsListEmpty() = newsList.value?.isEmpty() ?: true
}
