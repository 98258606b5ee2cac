/*
 * Holds a notification repository and one CompositeDisposable, and builds a paged LiveData of
 * notifications when load is called. load must run before getState or isListEmpty, because both
 * read lateinit fields that only load sets. Pages hold 10 items and placeholders are off. getState
 * follows the state LiveData of whichever data source the factory currently publishes, and
 * onCleared disposes every subscription added to the shared disposable.
 */
package com.briroren.retailerloyalty.ui.main.notification

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.briroren.retailerloyalty.util.AppUtils
import com.briroren.retailerloyalty.util.Constants
import datasource.NotificationDataSourceFactory
import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

class NotificationViewModel(notificationsRepo: NotificationRepo) :
    ViewModel() {

    lateinit var dataSourceFactory: NotificationDataSourceFactory
    lateinit var newsList: LiveData<PagedList<Any>>
    private val networkState: CompositeDisposable

    val repository: NotificationRepo = notificationsRepo

    val pageSize = 10

    init {
        MutableLiveData<Any>()
        ArrayList<Any>()
        networkState = CompositeDisposable()
    }

    /** Builds the paged list of the notification URL (the app setting). */
    fun load(context: Context) {
        // The factory gets the view model's own CompositeDisposable, so onCleared also disposes
        // the data sources' subscriptions.
        dataSourceFactory = NotificationDataSourceFactory(context, repository, networkState, Constants.NOTIFICATION_PATCH_URL)
        val config = PagedList.Config.Builder().setPageSize(pageSize).setInitialLoadSizeHint(pageSize)
            .setEnablePlaceholders(false).build()
        @Suppress("UNCHECKED_CAST")
        newsList = LivePagedListBuilder(dataSourceFactory as androidx.paging.DataSource.Factory<Int, Any>, config).build()
    }

    fun isConnected(): Boolean = AppUtils.isNetworkAvailable(repository.application)

    /**
     * switchMap moves to the new data source's state LiveData whenever the factory publishes a new
     * source.
     */
    fun getState(): LiveData<Any?> =
        Transformations.switchMap(dataSourceFactory.notificationLiveData) { NotificationViewModelGetState1(it) as LiveData<Any?> }

    /**
     * Returns true when no page has arrived yet (null value) as well as when the loaded list has
     * no items.
     */
    fun isListEmpty(): Boolean = newsList.value?.isEmpty() ?: true

    override fun onCleared() {
        networkState.dispose()
    }
}
