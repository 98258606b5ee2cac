/*
 * Supplies passbook entries page by page to a paged list. Each page comes from the network when
 * the device is online, or from the local database through PassbookDao when it is not. loadInitial
 * always asks for page 1, and loadAfter asks for the page number in the params key. loadBefore is
 * empty, so paging only moves forward. Both loads build the date range from the shared request and
 * pass results to handler objects that hold this source, the paging callback and, where needed,
 * the params or repo. Every subscription is added to the caller's CompositeDisposable, and
 * networkState is posted LOADING before each load.
 */
package com.briroren.retailerloyalty.ui.main.passbook.repo;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.network.NetworkServices;
import com.briroren.retailerloyalty.ui.main.passbook.model.Entries;
import com.briroren.retailerloyalty.ui.main.passbook.model.PassbookRequest;
import com.briroren.retailerloyalty.ui.main.passbook.model.PassbookResponse;
import com.briroren.retailerloyalty.util.AppUtils;
import com.briroren.retailerloyalty.util.State;

import kotlin.jvm.internal.Intrinsics;

import app.passbook.tasks.LambdaConsumer;

import dao.PassbookDao;


import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import kotlin.text.StringsKt;

import rxadapter.CompletableAdapter;

import io.reactivex.schedulers.Schedulers;


public final class PassbookDataSource extends PageKeyedDataSource<Integer, Entries> {

    /**
     * Supplies the user id and the start and end dates for every page.
     */
    public final PassbookRequest request;
    /**
     * Source of both networkServices and appDatabase; unlike the other arguments, it is not
     * null-checked.
     */
    public final PassbookRepo repo;
    /**
     * Stays null until initMapper is called; each call replaces the earlier adapter.
     */
    public CompletableAdapter responseMapper;
    /**
     * Observed by the UI for progress; updated only through setNetworkState.
     */
    public final MutableLiveData<State> networkState = new MutableLiveData<>();
    public final Context context;
    /**
     * Owned by the caller; this class only adds subscriptions to it and never disposes them.
     */
    public final CompositeDisposable compositeDisposable;

    public PassbookDataSource(Context context, PassbookRequest passbookRequest, PassbookRepo repo, CompositeDisposable compositeDisposable) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(passbookRequest, "passbookRequest");
        this.repo = repo;
        this.context = context;
        this.compositeDisposable = compositeDisposable;
        this.request = passbookRequest;
    }

    /**
     * Keeps the given load as the retry of the last failed page.
     */
    public final void initMapper(Action rewardTask) {
        this.responseMapper = new CompletableAdapter(rewardTask, 0);
    }

    /**
     * Loads the page keyed by loadParams.key. The key is cast to Integer online and to Number
     * offline, so it must be numeric.
     */
    @Override
    public final void loadAfter(LoadParams<Integer> loadParams, LoadCallback<Integer, Entries> rankCallback) {
        setNetworkState(State.LOADING);
        // loadAfter checks AppUtils.isOnline, whereas loadInitial checks
        // AppUtils.isNetworkAvailable.
        boolean online = AppUtils.isOnline(this.context);
        Single single = null;
        Object key = loadParams.key;
        if (online) {
            // Falls back to the start date when no end date is set
            String end_date = (StringsKt.equals(this.request.getEnd_date(), null, false) || StringsKt.equals(this.request.getEnd_date(), "", false)) ? this.request.getStart_date() : this.request.getEnd_date();
            NetworkServices networkServices = this.repo.networkServices;
            // If networkServices or the returned Single is null, no request is made and
            // rankCallback is never called.
            if (networkServices != null) {
                // The key is cast to Integer here, so the page number goes to the server as-is,
                // e.g. key 3 fetches page 3.
                Single<CommonResponseModel<PassbookResponse>> passbook = networkServices.getPassbook(this.request.getUser_id(), this.request.getStart_date(), end_date, (Integer) key);
                if (passbook != null) {
                    final LoadAfterSuccess onSuccess = new LoadAfterSuccess(this, rankCallback, loadParams, this.repo);
                    final LoadAfterFailure onError = new LoadAfterFailure(loadParams, rankCallback, this);
                    // No scheduler is set on this Single, so the handlers run on whatever thread
                    // getPassbook's Single emits on.
                    Disposable subscribe = passbook.subscribe(new LambdaConsumer(10, onSuccess), new LambdaConsumer(11, onError));
                    if (subscribe != null) {
                        this.compositeDisposable.add(subscribe);
                    }
                }
            }
        } else {
            // Same end-date fallback as the online branch, so both sources filter over the same
            // range.
            String end_date2 = (StringsKt.equals(this.request.getEnd_date(), null, false) || StringsKt.equals(this.request.getEnd_date(), "", false)) ? this.request.getStart_date() : this.request.getEnd_date();
            AppDatabase appDatabase = this.repo.appDatabase;
            if (appDatabase != null) {
                PassbookDao passbookDao = appDatabase.passbookDao();
                if (passbookDao != null) {
                    // Unlike loadInitial, toMillis of the start date is passed straight through,
                    // with no substitution when it is null.
                    single = passbookDao.getEntries(((Number) key).intValue(), AppUtils.toMillis(this.request.getStart_date()), AppUtils.toMillis(end_date2));
                }
            }
            // Throws if the database or its DAO was missing, because there is no other source to
            // load from.
            Intrinsics.checkNotNull(single);
            // The query and its callbacks both run on Schedulers.io().
            Single subscribeOn = single.subscribeOn(Schedulers.io());
            Scheduler scheduler = Schedulers.io();
            Single observeOn = subscribeOn.observeOn(scheduler);
            final LoadAfterListSuccess onSuccess = new LoadAfterListSuccess(loadParams, rankCallback, this);
            // A failed local query goes to the fallback handler, which receives the params and
            // callback to finish the page.
            final LoadAfterOfflineFallback offlineFallback = new LoadAfterOfflineFallback(loadParams, rankCallback, this);
            this.compositeDisposable.add(observeOn.subscribe(new LambdaConsumer(12, onSuccess), new LambdaConsumer(13, offlineFallback)));
        }
    }

    @Override
    public final void loadBefore(LoadParams<Integer> loadParams, LoadCallback<Integer, Entries> rankCallback) {
    }

    @Override
    public final void loadInitial(LoadInitialParams<Integer> leaderBoardParams, LoadInitialCallback<Integer, Entries> rankListCallback) {
        setNetworkState(State.LOADING);
        Single single = null;
        if (AppUtils.isNetworkAvailable(this.context)) {
            String end_date = (StringsKt.equals(this.request.getEnd_date(), null, false) || StringsKt.equals(this.request.getEnd_date(), "", false)) ? this.request.getStart_date() : this.request.getEnd_date();
            NetworkServices networkServices = this.repo.networkServices;
            if (networkServices != null) {
                // Page 1 is fixed as the starting page here and in the offline branch.
                Single<CommonResponseModel<PassbookResponse>> passbook = networkServices.getPassbook(this.request.getUser_id(), this.request.getStart_date(), end_date, 1);
                if (passbook != null) {
                    final LoadInitialSuccess onSuccess = new LoadInitialSuccess(this, rankListCallback, this.repo);
                    final LoadInitialFailure onError = new LoadInitialFailure(this, leaderBoardParams, rankListCallback);
                    Disposable subscribe = passbook.subscribe(new LambdaConsumer(6, onSuccess), new LambdaConsumer(7, onError));
                    if (subscribe != null) {
                        this.compositeDisposable.add(subscribe);
                    }
                }
            }
        } else {
            String end_date2 = (StringsKt.equals(this.request.getEnd_date(), null, false) || StringsKt.equals(this.request.getEnd_date(), "", false)) ? this.request.getStart_date() : this.request.getEnd_date();
            AppDatabase appDatabase = this.repo.appDatabase;
            if (appDatabase != null) {
                PassbookDao passbookDao = appDatabase.passbookDao();
                if (passbookDao != null) {
                    String start_date = this.request.getStart_date();
                    long longValue;
                    // A missing start date, or one toMillis cannot convert, becomes 0 ms, so the
                    // query has no effective lower bound. For example, a null start_date gives a
                    // start of 0.
                    if (start_date != null) {
                        Long startMillis = AppUtils.toMillis(start_date);
                        if (startMillis != null) {
                            longValue = startMillis;
                        } else {
                            longValue = 0L;
                        }
                    } else {
                        longValue = 0L;
                    }
                    Long start = longValue;
                    single = passbookDao.getEntries(1, start, AppUtils.toMillis(end_date2));
                }
            }
            // Fails fast when neither the database nor its DAO produced a query.
            Intrinsics.checkNotNull(single);
            Single subscribeOn = single.subscribeOn(Schedulers.io());
            Scheduler scheduler = Schedulers.io();
            Single observeOn = subscribeOn.observeOn(scheduler);
            final LoadInitialListSuccess onSuccess = new LoadInitialListSuccess(this, rankListCallback);
            final LoadInitialOfflineFallback offlineFallback = new LoadInitialOfflineFallback(this, leaderBoardParams, rankListCallback);
            this.compositeDisposable.add(observeOn.subscribe(new LambdaConsumer(8, onSuccess), new LambdaConsumer(9, offlineFallback)));
        }
    }

    /**
     * postValue may be called from the io threads the handlers run on. Observers see the latest
     * posted value on the main thread, so quick successive posts may show only the last one.
     */
    public final void setNetworkState(State state) {
        this.networkState.postValue(state);
    }
}
