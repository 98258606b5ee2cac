/*
 * Supplies pages of reward categories to the Android paging library, from the server or from the
 * local database cache. loadInitial and loadAfter each post LOADING to the shared state LiveData,
 * start one RxJava Single, and add its subscription to the caller's CompositeDisposable, so
 * disposing that bag cancels pending loads. Server pages are written to the sub-category DAO
 * before they reach the paging callback, which is what lets an offline load read the same rows
 * back by page number. On failure the failing call is stored in retryCompletable and ERROR is
 * posted.
 */
package com.briroren.retailerloyalty.ui.main.rewards.repo;

import androidx.room.RxRoom;
import android.content.Context;
import android.util.Log;

import androidx.paging.PageKeyedDataSource;
import androidx.lifecycle.MutableLiveData;


import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.network.NetworkServices;
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl;
import com.briroren.retailerloyalty.ui.main.rewards.model.GetRewardCategoryModel;
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel;
import com.briroren.retailerloyalty.util.AppUtils;
import com.briroren.retailerloyalty.util.State;


import app.rewards.task.FunctionConsumer;

import store.SubCategoryItemDao;


import io.reactivex.Scheduler;
import io.reactivex.Single;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import rxadapter.CompletableAdapter;


import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Action;

import java.util.List;

public final class RewardCategoryDataSource extends PageKeyedDataSource {
    /**
     * When true, loadInitial returns the whole cached list as one page and loadAfter loads
     * nothing; when false, pages come from the server or the cache by page number.
     */
    public final boolean searchDisabled;
    /**
     * Only checked with isBlank in search-disabled mode; the text itself is never passed to a
     * query here.
     */
    public final String searchText;
    /**
     * Every load adds its subscription here; disposing it drops in-flight loads before their
     * callbacks run.
     */
    public final io.reactivex.disposables.CompositeDisposable bag;
    public final Context context;
    public final RewardRepo repository;
    /**
     * Written with postValue because the offline success and error lambdas run on Schedulers.io()
     * threads, not the main thread.
     */
    public final MutableLiveData<State> state = new MutableLiveData<>();
    /**
     * Null until a load fails; then it wraps an action that reruns that exact load with its
     * original params and callback. A later failure replaces it.
     */
    public CompletableAdapter retryCompletable;

    public RewardCategoryDataSource(Context context, RewardRepo repository, io.reactivex.disposables.CompositeDisposable bag, String searchText, boolean searchDisabled) {
        this.context = context;
        this.repository = repository;
        this.bag = bag;
        this.searchText = searchText;
        this.searchDisabled = searchDisabled;
    }

    // Stores the action that repeats a failed load
    public static final void initHolder(RewardCategoryDataSource dataSource, Action action) {
        // Called from every error lambda in both load methods, so only the most recent failed load
        // can be retried.
        dataSource.retryCompletable = new CompletableAdapter(action, 0);
    }

    public final void setState(State state) {
        // postValue accepts any thread; if several states are posted before the main thread
        // handles them, observers see only the last one.
        this.state.postValue(state);
    }

    // Loads the first page
    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams params, PageKeyedDataSource.LoadInitialCallback callback) {
        // With search enabled, page 1 comes from the server when online or from the cache when
        // offline; with search disabled the whole cached list is returned as a single page with no
        // next key.
        setState(State.LOADING);
        Single single = null;
        if (!searchDisabled) {
            // Connectivity is tested once, when the load starts; a drop during the request reaches
            // the error lambda instead.
            if (AppUtils.isInternetAvailable(context)) {
                NetworkServices networkServices = repository.networkServices;
                // The user id comes from the stored login response; the cast requires
                // appSharedPreferences to be an AppPreferencesImpl, or a ClassCastException is
                // thrown.
                LoginResponseModel model = ((AppPreferencesImpl) repository.appSharedPreferences).getLoginResponse();
                Single<CommonResponseModel<GetRewardCategoryModel>> storeCategory = networkServices.getStoreCategory(model.getUser()
                        .getId(), 1);
                Function1<CommonResponseModel<GetRewardCategoryModel>, Unit> onSuccess = response -> {
                    GetRewardCategoryModel body = response.getResponseData();
                    // A null responseData skips the callback, yet DONE is still posted.
                    if (body != null) {
                        // Caching the server page before handing it out lets an offline loadAfter
                        // read the same page later.
                        repository.appDatabase.subCategoryItemDao().insertAllTransactions(body.getData());
                        // The previous key is null because nothing is loaded before page 1; the
                        // server's next-page key drives loadAfter, and a null key ends paging.
                        callback.onResult(body.getData(), null, body.getNextPage());
                    }
                    setState(State.DONE);
                    return Unit.INSTANCE;
                };
                FunctionConsumer successConsumer = new FunctionConsumer(12, onSuccess);
                Function1<Throwable, Unit> onError = throwable -> {
                    // The retry re-enters loadInitial with the same params and callback, so a
                    // successful retry completes the original initial load.
                    initHolder(this, () -> loadInitial(params, callback));
                    setState(State.ERROR);
                    return Unit.INSTANCE;
                };
                bag.add(storeCategory.subscribe(successConsumer, new FunctionConsumer(13, onError)));
            } else {
                AppDatabase appDatabase = repository.appDatabase;
                if (appDatabase != null) {
                    SubCategoryItemDao dao = appDatabase.subCategoryItemDao();
                    if (dao != null) {
                        // The cache is read by the same page numbers the server uses, starting at
                        // 1.
                        single = dao.getPage(1);
                    }
                }
                Scheduler scheduler = Schedulers.io();
                // Subscription and delivery both use the io scheduler, so the callback and
                // setState run on a background thread.
                Single scheduled = single.subscribeOn(scheduler).observeOn(scheduler);
                Function1<List<?>, Unit> onSuccess = items -> {
                    // The next key is the Integer 2 after page 1, or null when the page is empty,
                    // which tells the paging library there is nothing further. Example: 20 cached
                    // rows give next key 2; 0 rows give null.
                    callback.onResult(items, null, items.isEmpty() ? null : 2);
                    setState(State.DONE);
                    return Unit.INSTANCE;
                };
                FunctionConsumer successConsumer = new FunctionConsumer(14, onSuccess);
                Function1<Throwable, Unit> onError = throwable -> {
                    initHolder(this, () -> loadInitial(params, callback));
                    setState(State.ERROR);
                    return Unit.INSTANCE;
                };
                bag.add(scheduled.subscribe(successConsumer, new FunctionConsumer(15, onError)));
            }
        } else {
            Log.e("hgvghvghvhgv", "2  == " + searchDisabled);
            // Blank and non-blank search text both load every cached row; the text does not filter
            // anything here.
            if (!StringsKt.isBlank(searchText)) {
                AppDatabase appDatabase = repository.appDatabase;
                if (appDatabase != null) {
                    SubCategoryItemDao dao = appDatabase.subCategoryItemDao();
                    if (dao != null) {
                        single = dao.getAll();
                    }
                }
                Scheduler scheduler = Schedulers.io();
                Single scheduled = single.subscribeOn(scheduler).observeOn(scheduler);
                Function1<List<?>, Unit> onSuccess = items -> {
                    // Null previous and next keys make this single load the entire list.
                    callback.onResult(items, null, null);
                    setState(State.DONE);
                    return Unit.INSTANCE;
                };
                FunctionConsumer successConsumer = new FunctionConsumer(16, onSuccess);
                Function1<Throwable, Unit> onError = throwable -> {
                    initHolder(this, () -> loadInitial(params, callback));
                    setState(State.ERROR);
                    return Unit.INSTANCE;
                };
                bag.add(scheduled.subscribe(successConsumer, new FunctionConsumer(17, onError)));
            } else {
                AppDatabase appDatabase = repository.appDatabase;
                if (appDatabase != null) {
                    SubCategoryItemDao dao = appDatabase.subCategoryItemDao();
                    if (dao != null) {
                        single = dao.getAll();
                    }
                }
                Scheduler scheduler = Schedulers.io();
                Single scheduled = single.subscribeOn(scheduler).observeOn(scheduler);
                Function1<List<?>, Unit> onSuccess = items -> {
                    callback.onResult(items, null, null);
                    setState(State.DONE);
                    return Unit.INSTANCE;
                };
                FunctionConsumer successConsumer = new FunctionConsumer(18, onSuccess);
                Function1<Throwable, Unit> onError = throwable -> {
                    initHolder(this, () -> loadInitial(params, callback));
                    setState(State.ERROR);
                    return Unit.INSTANCE;
                };
                bag.add(scheduled.subscribe(successConsumer, new FunctionConsumer(19, onError)));
            }
        }
    }

    // Loads the page that follows the key in params
    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        // params.key is the next page number handed out by loadInitial or an earlier loadAfter.
        setState(State.LOADING);
        if (!searchDisabled) {
            boolean online = AppUtils.isNetworkAvailable(context);
            Object page = params.key;
            if (online) {
                NetworkServices networkServices = repository.networkServices;
                LoginResponseModel model = ((AppPreferencesImpl) repository.appSharedPreferences).getLoginResponse();
                Single<CommonResponseModel<GetRewardCategoryModel>> storeCategory = networkServices.getStoreCategory(model.getUser()
                        .getId(), (Integer) page);
                Function1<CommonResponseModel<GetRewardCategoryModel>, Unit> onSuccess = response -> {
                    GetRewardCategoryModel body = response.getResponseData();
                    if (body != null) {
                        repository.appDatabase.subCategoryItemDao().insertAllTransactions(body.getData());
                        // The server's next-page key is passed on; a null key stops further
                        // loadAfter calls.
                        callback.onResult(body.getData(), body.getNextPage());
                    }
                    setState(State.DONE);
                    return Unit.INSTANCE;
                };
                FunctionConsumer successConsumer = new FunctionConsumer(20, onSuccess);
                Function1<Throwable, Unit> onError = throwable -> {
                    initHolder(this, () -> loadAfter(params, callback));
                    setState(State.ERROR);
                    return Unit.INSTANCE;
                };
                bag.add(storeCategory.subscribe(successConsumer, new FunctionConsumer(21, onError)));
            } else {
                AppDatabase appDatabase = repository.appDatabase;
                SubCategoryItemDao dao;
                Single single;
                if (appDatabase != null && (dao = appDatabase.subCategoryItemDao()) != null) {
                    // The key's int value selects the cached page.
                    int pageNumber = ((Number) page).intValue();
                    single = dao.getPage(pageNumber);
                } else {
                    single = null;
                }
                Scheduler scheduler = Schedulers.io();
                Single scheduled = single.subscribeOn(scheduler).observeOn(scheduler);
                Function1<List<?>, Unit> onSuccess = items -> {
                    // The next key is the current key plus 1 while rows keep coming. Example: key
                    // 3 with rows gives 4; an empty page 4 gives null and paging stops.
                    callback.onResult(items, items.isEmpty() ? null : ((Integer) page) + 1);
                    setState(State.DONE);
                    return Unit.INSTANCE;
                };
                FunctionConsumer successConsumer = new FunctionConsumer(22, onSuccess);
                Function1<Throwable, Unit> onError = throwable -> {
                    initHolder(this, () -> loadAfter(params, callback));
                    setState(State.ERROR);
                    return Unit.INSTANCE;
                };
                bag.add(scheduled.subscribe(successConsumer, new FunctionConsumer(23, onError)));
            }
        } else {
            // In search-disabled mode loadInitial already returned everything with a null next
            // key, so only DONE is posted and the callback is not called.
            setState(State.DONE);
            Log.e("hgvghvghvhgv", "4  == " + searchDisabled);
        }
    }

    /**
     * Nothing precedes the first page: loadInitial always passes a null previous key, so the
     * paging library never asks for earlier data.
     */
    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        // Not Implemented
    }
}
