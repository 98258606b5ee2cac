/*
 * Supplies leaderboard ranks to the paging library one page per Integer key. Pages come from the
 * server when AppUtils.isNetworkAvailable reports a connection, and otherwise from the user-rank
 * table in Room. loadInitial fetches the first page and loadAfter each later page, keyed by
 * params.key. Both post State.LOADING before starting, then pass the paging callback to handler
 * objects that receive the result. Network access and the database both come from the
 * LeaderBoardLocalSource passed in, and every subscription joins the CompositeDisposable the
 * caller supplied.
 */
package com.briroren.retailerloyalty.ui.main.home.repo;

import android.content.Context;

import androidx.paging.PageKeyedDataSource;
import androidx.lifecycle.MutableLiveData;

import app.leaderboard.CallbackConsumer;
import app.leaderboard.IndexedCallbackConsumer;
import app.leaderboard.LeaderBoardLocalSource;

import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.LeaderBoardRequest;
import com.briroren.retailerloyalty.util.AppUtils;
import com.briroren.retailerloyalty.util.State;

import user.UserRankDao;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;


import io.reactivex.Single;

import java.util.Objects;



import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Action;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank;

public final class LeaderBoardDataSource extends PageKeyedDataSource<Integer, User_rank> {
    public final Context context;
    /**
     * Owned by the caller. This source only adds to it, so disposing it outside cancels page loads
     * still pending.
     */
    public final CompositeDisposable compositeDisposable;
    /**
     * Written only through postValue, so setState can be called from any thread; the value reaches
     * observers later, on the main thread.
     */
    public final MutableLiveData<State> state;
    /**
     * Supplies both networkServices for online pages and database for offline pages.
     */
    public final LeaderBoardLocalSource leaderBoardRepo;
    public final LeaderBoardRequest leaderBoardRequest;

    public LeaderBoardDataSource(Context context, LeaderBoardRequest leaderBoardRequest, LeaderBoardLocalSource leaderBoardRepo, CompositeDisposable compositeDisposable) {
        this.leaderBoardRepo = leaderBoardRepo;
        this.context = context;
        this.compositeDisposable = compositeDisposable;
        this.leaderBoardRequest = leaderBoardRequest;
        this.state = new MutableLiveData<>();
    }

    public final void setState(State state) {
        this.state.postValue(state);
    }

    public final void setDisposable(Action worker) {
    }

    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        setState(State.LOADING);
        if (AppUtils.isNetworkAvailable(this.context)) {
            LeaderBoardLocalSource leaderBoardLocalSource = this.leaderBoardRepo;
            LeaderBoardRequest leaderBoardRequest = this.leaderBoardRequest;
            String type = leaderBoardRequest.getTerritoryPart();
            // params.key is the page number to fetch. No scheduler is applied on this branch, so
            // the request and its handlers run wherever the returned Single runs, unlike the
            // offline branch below.
            Single single = leaderBoardLocalSource.networkServices.getLeaderBoard(type, leaderBoardRequest.getUserId(), (Integer) params.key, "true");
            Objects.requireNonNull(single);
            LoadAfterResponseHandler successHandler = new LoadAfterResponseHandler(this, leaderBoardLocalSource, params, callback);
            CallbackConsumer callbackConsumer = new CallbackConsumer(3, successHandler);
            LoadAfterFailureHandler errorHandler = new LoadAfterFailureHandler(params, callback, this);
            Disposable subscribe = single.subscribe(callbackConsumer, new CallbackConsumer(4, errorHandler));
            this.compositeDisposable.add(subscribe);
            return;
        }
        // No network: page through the leaders stored in the local database.
        AppDatabase appDb = this.leaderBoardRepo.database;
        UserRankDao leaderboardDao;
        // A null database or DAO leaves single null, and requireNonNull then throws
        // NullPointerException out of loadAfter instead of reporting the failure through callback.
        Single single = (appDb != null && (leaderboardDao = appDb.userRankDao()) != null) ? leaderboardDao.queryByTypeAndPage(this.leaderBoardRequest.getTerritoryPart(), (Integer) params.key) : null;
        Objects.requireNonNull(single);
        Single observeOn2 = single.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        LoadAfterPageHandler successHandler = new LoadAfterPageHandler(params, callback, this);
        CallbackConsumer callbackConsumer2 = new CallbackConsumer(5, successHandler);
        LoadAfterDbErrorHandler errorHandler = new LoadAfterDbErrorHandler(params, callback, this);
        Disposable subscribe2 = observeOn2.subscribe(callbackConsumer2, new CallbackConsumer(6, errorHandler));
        this.compositeDisposable.add(subscribe2);
    }

    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams params, PageKeyedDataSource.LoadInitialCallback callback) {
        setState(State.LOADING);
        if (AppUtils.isNetworkAvailable(this.context)) {
            LeaderBoardLocalSource leaderBoardLocalSource = this.leaderBoardRepo;
            LeaderBoardRequest leaderBoardRequest = this.leaderBoardRequest;
            String type = leaderBoardRequest.getTerritoryPart();
            // The first online page comes from leaderBoardRequest.getPage(), while the offline
            // branch below always starts at page 1. For example, a request for page 3 starts the
            // online list at 3 but the offline list at 1.
            Single single = leaderBoardLocalSource.networkServices.getLeaderBoard(type, leaderBoardRequest.getUserId(), leaderBoardRequest.getPage(), "true");
            Objects.requireNonNull(single);
            LoadInitialResponseHandler successHandler = new LoadInitialResponseHandler(this, leaderBoardLocalSource, callback);
            IndexedCallbackConsumer indexedCallbackConsumer = new IndexedCallbackConsumer(29, successHandler);
            LoadInitialFailureHandler errorHandler = new LoadInitialFailureHandler(this, params, callback);
            Disposable subscribe = single.subscribe(indexedCallbackConsumer, new CallbackConsumer(0, errorHandler));
            this.compositeDisposable.add(subscribe);
            return;
        }
        AppDatabase appDb = this.leaderBoardRepo.database;
        UserRankDao leaderboardDao;
        // As in loadAfter, a missing database or DAO leaves single null and makes requireNonNull
        // throw.
        Single single = (appDb != null && (leaderboardDao = appDb.userRankDao()) != null) ? leaderboardDao.queryByTypeAndPage(this.leaderBoardRequest.getTerritoryPart(), 1) : null;
        Objects.requireNonNull(single);
        Single observeOn2 = single.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        LoadInitialListHandler successHandler = new LoadInitialListHandler(this, this.leaderBoardRepo, callback);
        CallbackConsumer callbackConsumer = new CallbackConsumer(1, successHandler);
        LoadInitialDbErrorHandler errorHandler = new LoadInitialDbErrorHandler(this, params, callback);
        Disposable subscribe2 = observeOn2.subscribe(callbackConsumer, new CallbackConsumer(2, errorHandler));
        this.compositeDisposable.add(subscribe2);
    }

    /**
     * Never calls callback, so no page before the initial one is ever loaded.
     */
    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
    }
}
