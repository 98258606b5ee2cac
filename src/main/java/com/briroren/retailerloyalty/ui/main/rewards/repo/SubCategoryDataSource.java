/*
 * Supplies the items of one category to the Android paging library from the server or the local
 * item cache, in three modes fixed at construction. In search mode, a non-blank searchText is sent
 * to the server when online; otherwise the category's whole cached list is used. In loadAll mode
 * the whole cached list is always used. In both of these modes everything arrives as one page, and
 * loadAfter only posts DONE. In the default mode, pages numbered from 1 are fetched from the
 * server with searchQuery and cached, or read from the cache by number when offline. Each load
 * posts LOADING, then DONE or ERROR, to state, adds its subscription to bag, and on error stores a
 * retry in retryCompletable.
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
import com.briroren.retailerloyalty.ui.main.rewards.model.SubCategoryItemsModel;
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel;
import com.briroren.retailerloyalty.util.AppUtils;
import com.briroren.retailerloyalty.util.State;


import app.rewards.task.FunctionConsumer;
import app.rewards.task.SecondFunctionConsumer;

import store.ItemDao;


import io.reactivex.Scheduler;
import io.reactivex.Single;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import rxadapter.CompletableAdapter;


import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Action;

import java.util.List;

public final class SubCategoryDataSource extends PageKeyedDataSource {
    public final Context context;
    public final RewardRepo repository;
    public final io.reactivex.disposables.CompositeDisposable bag;
    /**
     * Sent with every server request outside search mode, for the first page and for later pages.
     */
    public final String searchQuery;
    /**
     * Scopes every server request and every cache query to one category.
     */
    public final int categoryId;
    public final MutableLiveData<State> state = new MutableLiveData<>();
    /**
     * Set from the constructor's multipleKeys argument; it takes precedence over loadAll when both
     * are true.
     */
    public final boolean searchMode;
    /**
     * Consulted only when searchMode is false; it makes loadInitial return the category's full
     * cache as one page.
     */
    public final boolean loadAll;
    /**
     * Used only in search mode: blank text skips the server and shows the whole cached category.
     */
    public final String searchText;
    public final List subCategories;
    /**
     * Null until a load fails; then it holds an action that reruns that load with its original
     * params and callback.
     */
    public CompletableAdapter retryCompletable;

    /**
     * Note the argument order: searchQuery precedes searchText, and multipleKeys is stored as
     * searchMode.
     */
    public SubCategoryDataSource(int id, Context context, RewardRepo repository, io.reactivex.disposables.CompositeDisposable bag, String searchQuery, String searchText, List subCategories, boolean multipleKeys, boolean loadAll) {
        this.repository = repository;
        this.context = context;
        this.categoryId = id;
        this.searchQuery = searchQuery;
        this.bag = bag;
        this.searchMode = multipleKeys;
        this.loadAll = loadAll;
        this.searchText = searchText;
        this.subCategories = subCategories;
    }

    // Stores the action that repeats a failed load
    public static final void initHolder(SubCategoryDataSource dataSource, Action action) {
        // Every error lambda calls this, so each failure overwrites the previous retry action.
        dataSource.retryCompletable = new CompletableAdapter(action, 0);
    }

    public final void setState(State state) {
        // postValue lets the io-thread callbacks update state; only the latest of several quick
        // posts reaches observers.
        this.state.postValue(state);
    }

    // Loads the first page
    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams params, PageKeyedDataSource.LoadInitialCallback callback) {
        // Checked in order: searchMode first, then loadAll, then the default paged mode. Only the
        // default mode produces a non-null next key.
        setState(State.LOADING);
        // Every server request in this method asks for page 1.
        Integer firstPage = 1;
        Single single = null;
        if (searchMode) {
            if (!StringsKt.isBlank(searchText)) {
                if (AppUtils.isInternetAvailable(context)) {
                    NetworkServices networkServices = repository.networkServices;
                    LoginResponseModel model = ((AppPreferencesImpl) repository.appSharedPreferences).getLoginResponse();
                    // Search requests send searchText instead of searchQuery, still scoped to
                    // categoryId.
                    Single<CommonResponseModel<SubCategoryItemsModel>> subCategoryItems = networkServices.getSubCategoryItems(model.getUser()
                            .getId(), categoryId, searchText, firstPage);
                    Function1<CommonResponseModel<SubCategoryItemsModel>, Unit> onSuccess = response -> {
                        SubCategoryItemsModel body = response.getResponseData();
                        // Unlike the default mode, search results are not written to the cache.
                        // The null next key makes this the only page of results, and a null
                        // responseData delivers nothing while DONE is still posted.
                        if (body != null) {
                            callback.onResult(body.getData(), null, null);
                        }
                        setState(State.DONE);
                        return Unit.INSTANCE;
                    };
                    FunctionConsumer successConsumer = new FunctionConsumer(28, onSuccess);
                    Function1<Throwable, Unit> onError = throwable -> {
                        initHolder(this, () -> loadInitial(params, callback));
                        setState(State.ERROR);
                        return Unit.INSTANCE;
                    };
                    bag.add(subCategoryItems.subscribe(successConsumer, new SecondFunctionConsumer(1, onError)));
                } else {
                    AppDatabase appDatabase = repository.appDatabase;
                    if (appDatabase != null) {
                        ItemDao itemsDao = appDatabase.itemDao();
                        if (itemsDao != null) {
                            // Offline search returns all cached items of the category; searchText
                            // is not applied to this query.
                            single = itemsDao.getAllItems(categoryId);
                        }
                    }
                    Scheduler scheduler = Schedulers.io();
                    // Subscribing and observing on io keeps the database read and the callback off
                    // the main thread.
                    Single scheduled = single.subscribeOn(scheduler).observeOn(scheduler);
                    Function1<List<?>, Unit> onSuccess = items -> {
                        callback.onResult(items, null, null);
                        setState(State.DONE);
                        return Unit.INSTANCE;
                    };
                    SecondFunctionConsumer successConsumer = new SecondFunctionConsumer(2, onSuccess);
                    Function1<Throwable, Unit> onError = throwable -> {
                        initHolder(this, () -> loadInitial(params, callback));
                        setState(State.ERROR);
                        return Unit.INSTANCE;
                    };
                    bag.add(scheduled.subscribe(successConsumer, new SecondFunctionConsumer(3, onError)));
                }
            } else {
                // Blank search text loads the category's full cache without a server call, even
                // when online.
                AppDatabase appDatabase = repository.appDatabase;
                if (appDatabase != null) {
                    ItemDao itemsDao = appDatabase.itemDao();
                    if (itemsDao != null) {
                        single = itemsDao.getAllItems(categoryId);
                    }
                }
                Scheduler scheduler = Schedulers.io();
                Single scheduled = single.subscribeOn(scheduler).observeOn(scheduler);
                Function1<List<?>, Unit> onSuccess = items -> {
                    callback.onResult(items, null, null);
                    setState(State.DONE);
                    return Unit.INSTANCE;
                };
                SecondFunctionConsumer successConsumer = new SecondFunctionConsumer(4, onSuccess);
                Function1<Throwable, Unit> onError = throwable -> {
                    initHolder(this, () -> loadInitial(params, callback));
                    setState(State.ERROR);
                    return Unit.INSTANCE;
                };
                bag.add(scheduled.subscribe(successConsumer, new SecondFunctionConsumer(5, onError)));
            }
        } else if (loadAll) {
            AppDatabase appDatabase = repository.appDatabase;
            if (appDatabase != null) {
                ItemDao itemsDao = appDatabase.itemDao();
                if (itemsDao != null) {
                    // loadAll always reads the cache, whatever the connectivity.
                    single = itemsDao.getAllItems(categoryId);
                }
            }
            Scheduler scheduler = Schedulers.io();
            Single scheduled = single.subscribeOn(scheduler).observeOn(scheduler);
            Function1<List<?>, Unit> onSuccess = items -> {
                // Null previous and next keys mean loadAfter is never asked for more in this mode.
                callback.onResult(items, null, null);
                setState(State.DONE);
                return Unit.INSTANCE;
            };
            SecondFunctionConsumer successConsumer = new SecondFunctionConsumer(6, onSuccess);
            Function1<Throwable, Unit> onError = throwable -> {
                initHolder(this, () -> loadInitial(params, callback));
                setState(State.ERROR);
                return Unit.INSTANCE;
            };
            bag.add(scheduled.subscribe(successConsumer, new SecondFunctionConsumer(7, onError)));
        } else {
            if (AppUtils.isInternetAvailable(context)) {
                NetworkServices networkServices = repository.networkServices;
                // The user id comes from the stored login response; the cast fails unless
                // appSharedPreferences is an AppPreferencesImpl.
                LoginResponseModel model = ((AppPreferencesImpl) repository.appSharedPreferences).getLoginResponse();
                Single<CommonResponseModel<SubCategoryItemsModel>> subCategoryItems = networkServices.getSubCategoryItems(model.getUser()
                        .getId(), categoryId, searchQuery, firstPage);
                Function1<CommonResponseModel<SubCategoryItemsModel>, Unit> onSuccess = response -> {
                    SubCategoryItemsModel body = response.getResponseData();
                    if (body != null) {
                        // Caching each server page lets the offline branches later read it back by
                        // category and page number.
                        repository.appDatabase.itemDao().insertAllItems(body.getData());
                        // The server's next-page key drives loadAfter; a null key means page 1 was
                        // the last page.
                        callback.onResult(body.getData(), null, body.getNextPage());
                    }
                    setState(State.DONE);
                    return Unit.INSTANCE;
                };
                SecondFunctionConsumer successConsumer = new SecondFunctionConsumer(8, onSuccess);
                Function1<Throwable, Unit> onError = throwable -> {
                    // The retry reruns loadInitial with the same params and callback, so a later
                    // success still completes this initial load.
                    initHolder(this, () -> loadInitial(params, callback));
                    setState(State.ERROR);
                    return Unit.INSTANCE;
                };
                bag.add(subCategoryItems.subscribe(successConsumer, new SecondFunctionConsumer(9, onError)));
            } else {
                AppDatabase appDatabase = repository.appDatabase;
                if (appDatabase != null) {
                    ItemDao itemsDao = appDatabase.itemDao();
                    if (itemsDao != null) {
                        // Offline, the default mode starts from the category's cached page 1.
                        single = itemsDao.getPage(categoryId, 1);
                    }
                }
                Scheduler scheduler = Schedulers.io();
                Single scheduled = single.subscribeOn(scheduler).observeOn(scheduler);
                Function1<List<?>, Unit> onSuccess = items -> {
                    // The next key is the Integer 2 unless page 1 came back empty, in which case
                    // null ends paging. Example: 15 cached rows give 2; 0 rows give null.
                    callback.onResult(items, null, items.isEmpty() ? null : 2);
                    setState(State.DONE);
                    return Unit.INSTANCE;
                };
                FunctionConsumer successConsumer = new FunctionConsumer(29, onSuccess);
                Function1<Throwable, Unit> onError = throwable -> {
                    initHolder(this, () -> loadInitial(params, callback));
                    setState(State.ERROR);
                    return Unit.INSTANCE;
                };
                bag.add(scheduled.subscribe(successConsumer, new SecondFunctionConsumer(0, onError)));
            }
            // This runs right after the load is started, before it finishes, and in this branch
            // searchMode is always false.
            Log.e("hgvghvghvhgv", "2  == " + searchMode);
        }
    }

    // Loads the page that follows the key in params
    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        setState(State.LOADING);
        // Search and loadAll modes delivered everything in loadInitial with a null next key, so
        // these branches post DONE without calling the callback.
        if (searchMode) {
            setState(State.DONE);
        } else if (loadAll) {
            setState(State.DONE);
        } else {
            // The online check uses isNetworkAvailable, while loadInitial uses
            // isInternetAvailable.
            boolean online = AppUtils.isNetworkAvailable(context);
            Object page = params.key;
            if (online) {
                Log.e("bfgjhdfgfbgf", String.valueOf(((Number) page).intValue()));
                NetworkServices networkServices = repository.networkServices;
                LoginResponseModel model = ((AppPreferencesImpl) repository.appSharedPreferences).getLoginResponse();
                int userId = model.getUser().getId();
                // The key must be an Integer: the log line above accepts any Number, but this cast
                // throws ClassCastException for other Number types.
                Integer pageKey = (Integer) page;
                Single<CommonResponseModel<SubCategoryItemsModel>> subCategoryItems = networkServices.getSubCategoryItems(userId, categoryId,
                        searchQuery, pageKey);
                Function1<CommonResponseModel<SubCategoryItemsModel>, Unit> onSuccess = response -> {
                    SubCategoryItemsModel body = response.getResponseData();
                    if (body != null) {
                        // Each fetched page is cached before delivery, so an offline loadAfter can
                        // serve it later.
                        repository.appDatabase.itemDao().insertAllItems(body.getData());
                        // The server's next-page key is passed on; a null key ends paging.
                        callback.onResult(body.getData(), body.getNextPage());
                    }
                    setState(State.DONE);
                    return Unit.INSTANCE;
                };
                FunctionConsumer successConsumer = new FunctionConsumer(24, onSuccess);
                Function1<Throwable, Unit> onError = throwable -> {
                    // The retry repeats this same page request with the same params and callback.
                    initHolder(this, () -> loadAfter(params, callback));
                    setState(State.ERROR);
                    return Unit.INSTANCE;
                };
                bag.add(subCategoryItems.subscribe(successConsumer, new FunctionConsumer(25, onError)));
            } else {
                AppDatabase appDatabase = repository.appDatabase;
                ItemDao itemsDao;
                Single single;
                if (appDatabase != null && (itemsDao = appDatabase.itemDao()) != null) {
                    int pageNumber = ((Number) page).intValue();
                    // The cached page number matches the server's page numbering for this
                    // category.
                    single = itemsDao.getPage(categoryId, pageNumber);
                } else {
                    single = null;
                }
                Scheduler scheduler = Schedulers.io();
                Single scheduled = single.subscribeOn(scheduler).observeOn(scheduler);
                Function1<List<?>, Unit> onSuccess = items -> {
                    // The next key is the current key plus 1 while rows keep coming. Example: key
                    // 2 with rows gives 3; an empty page 3 gives null, so paging stops.
                    callback.onResult(items, items.isEmpty() ? null : ((Integer) page) + 1);
                    setState(State.DONE);
                    return Unit.INSTANCE;
                };
                FunctionConsumer successConsumer = new FunctionConsumer(26, onSuccess);
                Function1<Throwable, Unit> onError = throwable -> {
                    initHolder(this, () -> loadAfter(params, callback));
                    setState(State.ERROR);
                    return Unit.INSTANCE;
                };
                bag.add(scheduled.subscribe(successConsumer, new FunctionConsumer(27, onError)));
            }
        }
    }

    /**
     * Pages only grow forward: loadInitial always passes a null previous key, so this is never
     * asked for data.
     */
    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        // Not Implemented
    }
}
