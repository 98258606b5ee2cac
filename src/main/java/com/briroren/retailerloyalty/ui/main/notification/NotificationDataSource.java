/*
 * Pages the user's notifications for the Paging library, loading from the network when connected
 * and from the local message table when not. loadInitial requests page 1 and loadAfter requests
 * the page in params.key. Online, the response passes through two map steps built with this source
 * and the repo before reaching the callbacks; offline, the DAO page goes straight to them. Each
 * load first posts LOADING to stateLiveData, runs on the io scheduler and adds its subscription to
 * the shared CompositeDisposable. Loading backwards does nothing.
 */
package com.briroren.retailerloyalty.ui.main.notification;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.network.NetworkServices;
import com.briroren.retailerloyalty.util.AppUtils;
import com.briroren.retailerloyalty.util.State;


import app.notification.ConsumerFunctionAdapter;
import com.briroren.retailerloyalty.ui.main.home.model.notification.GetNotificationModel;

import app.messages.MessageDao;

import app.callbacks.ConsumerAdapter;

import io.reactivex.Scheduler;
import io.reactivex.Single;


import io.reactivex.schedulers.Schedulers;

public final class NotificationDataSource extends PageKeyedDataSource {
    public final NotificationRepo repository;
    public final String url;
    public final Context context;
    public final io.reactivex.disposables.CompositeDisposable compositeDisposable;
    public final MutableLiveData stateLiveData;
    public CommonResponseModel<GetNotificationModel> lastResponse;

    public NotificationDataSource(Context context, NotificationRepo notificationRepo, io.reactivex.disposables.CompositeDisposable compositeDisposable, String str) {
        this.repository = notificationRepo;
        this.url = str;
        this.context = context;
        this.compositeDisposable = compositeDisposable;
        this.stateLiveData = new MutableLiveData();
    }

    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        // Posted rather than set, because loads may be called off the main thread.
        setState(State.LOADING);
        boolean networkAvailable = AppUtils.isNetworkAvailable(this.context);
        Single single = null;
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.compositeDisposable;
        NotificationRepo repository = this.repository;
        // The key is used as the page number for both the API call and the DAO query.
        Object key = params.key;
        if (networkAvailable) {
            NetworkServices networkServices = repository.networkServices;
            if (networkServices != null) {
                // Fixed query values plus the repo's user id, sorted by "-created_at".
                single = networkServices.getGlpNotification(this.url, "pride", repository.userId, "all", (Integer) key, "-created_at", "true");
            }

            // Both map steps receive params, this source and the repo, and they run in order
            // before the success handler sees the result.
            Single firstMap = single.map(new ConsumerAdapter(2, new NotificationDataSourceLoadAfter1(params, this, repository)));
            Single map = firstMap.map(new ConsumerAdapter(3, new NotificationDataSourceLoadAfter2(params, this, repository)));
            Scheduler scheduler = Schedulers.io();
            // Subscription and delivery both stay on the io scheduler, so every handler runs off
            // the main thread.
            Single observeOn = map.subscribeOn(scheduler).observeOn(scheduler);

            ConsumerFunctionAdapter onSuccess = new ConsumerFunctionAdapter(9, new NotificationDataSourceLoadAfter3(params, callback, this));
            NotificationDataSourceLoadAfter4 onError = new NotificationDataSourceLoadAfter4(this);
            // Adding the subscription to the shared container lets its owner cancel the request by
            // disposing that container.
            compositeDisposable.add(observeOn.subscribe(onSuccess, new ConsumerFunctionAdapter(10, onError)));
            return;
        } else {
            AppDatabase appDatabase = repository.appDatabase;
            if (appDatabase != null) {
                MessageDao messageDao = appDatabase.messageDao();
                if (messageDao != null) {
                    // Offline, the same key selects a page of cached messages instead.
                    single = messageDao.getMessagesByPage((Integer) key);
                }
            }

            Scheduler scheduler = Schedulers.io();
            Single observeOn = single.subscribeOn(scheduler).observeOn(scheduler);
            NotificationDataSourceLoadAfter6 onSuccess = new NotificationDataSourceLoadAfter6(params, callback, this);
            ConsumerFunctionAdapter consumerOnSuccess = new ConsumerFunctionAdapter(11, onSuccess);
            // Unlike the online error handler, the offline one also receives params and callback.
            NotificationDataSourceLoadAfter7 onError = new NotificationDataSourceLoadAfter7(params, callback, this);
            compositeDisposable.add(observeOn.subscribe(consumerOnSuccess, new ConsumerFunctionAdapter(12, onError)));
            return;
        }
    }

    /**
     * Left empty, so pages are only appended after the initial load and never prepended.
     */
    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
    }

    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams params, PageKeyedDataSource.LoadInitialCallback callback) {
        setState(State.LOADING);
        boolean networkAvailable = AppUtils.isNetworkAvailable(this.context);
        // The initial load always starts at page 1, both online and offline.
        Integer page = 1;
        Single single = null;
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.compositeDisposable;
        NotificationRepo repository = this.repository;
        if (networkAvailable) {
            NetworkServices networkServices = repository.networkServices;
            if (networkServices != null) {
                single = networkServices.getGlpNotification(this.url, "pride", repository.userId, "all", page, "-created_at", "true");
            }

            // These map steps receive this source and the repo but no params, since the page is
            // fixed at 1.
            Single firstMap = single.map(new ConsumerAdapter(0, new NotificationDataSourceLoadInitial1(this, repository)));
            Single map = firstMap.map(new ConsumerAdapter(1, new NotificationDataSourceLoadInitial2(this, repository)));
            Scheduler scheduler = Schedulers.io();
            Single observeOn = map.subscribeOn(scheduler).observeOn(scheduler);
            ConsumerFunctionAdapter onSuccess = new ConsumerFunctionAdapter(5, new NotificationDataSourceLoadInitial3(this, callback));
            NotificationDataSourceLoadInitial4 onError = new NotificationDataSourceLoadInitial4(this);
            compositeDisposable.add(observeOn.subscribe(onSuccess, new ConsumerFunctionAdapter(6, onError)));
            return;
        } else {
            AppDatabase appDatabase = repository.appDatabase;
            if (appDatabase != null) {
                MessageDao messageDao = appDatabase.messageDao();
                if (messageDao != null) {
                    single = messageDao.getMessagesByPage(page);
                }
            }

            Scheduler scheduler = Schedulers.io();
            Single observeOn = single.subscribeOn(scheduler).observeOn(scheduler);
            NotificationDataSourceLoadInitial5 onSuccess = new NotificationDataSourceLoadInitial5(this, callback);
            ConsumerFunctionAdapter consumerOnSuccess = new ConsumerFunctionAdapter(7, onSuccess);
            // The offline error handler gets the initial params and callback, unlike the online
            // one.
            NotificationDataSourceLoadInitial6 onError = new NotificationDataSourceLoadInitial6(this, params, callback);
            compositeDisposable.add(observeOn.subscribe(consumerOnSuccess, new ConsumerFunctionAdapter(8, onError)));
            return;
        }
    }

    /**
     * Uses postValue because the load handlers run on the io scheduler.
     */
    public final void setState(State state) {
        this.stateLiveData.postValue(state);
    }
}
