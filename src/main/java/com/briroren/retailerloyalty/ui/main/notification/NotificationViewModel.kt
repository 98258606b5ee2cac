package com.briroren.retailerloyalty.ui.main.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import datasource.PassbookDataSourceFactory
import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

class NotificationViewModel(notificationsRepo: NotificationRepo) :
    ViewModel() {

    lateinit var dataSourceFactory: PassbookDataSourceFactory
    lateinit var newsList: LiveData<PagedList<Any>>
    private val networkState: CompositeDisposable

    private val repository: NotificationRepo = notificationsRepo

    val pageSize = 10

    init {
        MutableLiveData<Any>()
        ArrayList<Any>()
        networkState = CompositeDisposable()
    }

    /**
     * A list that has not been delivered yet (null value) counts as empty, so this returns true
     * before the first page arrives.
     */
    fun isListEmpty(): Boolean = newsList.value?.isEmpty() ?: true


}
