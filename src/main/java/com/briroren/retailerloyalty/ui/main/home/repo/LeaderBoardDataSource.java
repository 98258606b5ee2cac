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

import app.leaderboard.dao.LeaderboardDao;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import extensions.CursorUtil;

import io.reactivex.Single;

import java.util.Objects;

import pagingcallback.RankListCallback;


import io.reactivex.schedulers.Schedulers;

import tasks.RewardTask;

/**
 * Serves leaderboard pages for one fixed LeaderBoardRequest. Each load first sets state to
 * LOADING, then reads from the network when one is available and from the local database
 * otherwise. Subscriptions go into the CompositeDisposable passed in by the caller, which is
 * shared with that caller.
 */
public final class LeaderBoardDataSource extends PageKeyedDataSource {
    public final Context context;
    public final CompositeDisposable compositeDisposable;
    public final MutableLiveData state;
    public final LeaderBoardLocalSource leaderBoardRepo;
    public final LeaderBoardRequest leaderBoardRequest;

    public LeaderBoardDataSource(Context context, LeaderBoardRequest leaderBoardRequest, LeaderBoardLocalSource leaderBoardRepo, CompositeDisposable compositeDisposable) {
        this.leaderBoardRepo = leaderBoardRepo;
        this.context = context;
        this.compositeDisposable = compositeDisposable;
        this.leaderBoardRequest = leaderBoardRequest;
        this.state = new MutableLiveData();
    }

    public final void setState(State state) {
        this.state.i(state);
    }

    public final void setDisposable(RewardTask worker) {
    }

    @Override
    public final void c(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        setState(State.LOADING);
        if (AppUtils.isNetworkAvailable(this.context)) {
            LeaderBoardLocalSource leaderBoardLocalSource = this.leaderBoardRepo;
            LeaderBoardRequest leaderBoardRequest = this.leaderBoardRequest;
            String type = leaderBoardRequest.getType();
            Single single = CursorUtil.getLeaderBoard(leaderBoardLocalSource.networkServices, leaderBoardRequest.getUserId(), (Integer) params.d, type);
            Objects.requireNonNull(single);
            LeaderBoardRepo$LeaderBoardDataSource$loadAfter$1 successHandler = new LeaderBoardRepo$LeaderBoardDataSource$loadAfter$1(this, leaderBoardLocalSource, params, callback);
            CallbackConsumer callbackConsumer = new CallbackConsumer(3, successHandler);
            LeaderBoardRepo$LeaderBoardDataSource$loadAfter$2 errorHandler = new LeaderBoardRepo$LeaderBoardDataSource$loadAfter$2(params, callback, this);
            Disposable subscribe = single.subscribe(callbackConsumer, new CallbackConsumer(4, errorHandler));
            this.compositeDisposable.c(subscribe);
            return;
        }
        // No network: page through the leaders stored in the local database.
        AppDatabase appDb = this.leaderBoardRepo.database;
        LeaderboardDao leaderboardDao;
        // This yields null when the local source has no database or DAO. requireNonNull then
        // throws NullPointerException on the calling thread, and state stays LOADING.
        Single single = (appDb != null && (leaderboardDao = appDb.leaderboardDao()) != null) ? leaderboardDao.getLeaderPage(this.leaderBoardRequest.getType(), (Integer) params.d) : null;
        Objects.requireNonNull(single);
        Single observeOn2 = single.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        LeaderBoardRepo$LeaderBoardDataSource$loadAfter$4 successHandler = new LeaderBoardRepo$LeaderBoardDataSource$loadAfter$4(params, callback, this);
        CallbackConsumer callbackConsumer2 = new CallbackConsumer(5, successHandler);
        LeaderBoardRepo$LeaderBoardDataSource$loadAfter$5 errorHandler = new LeaderBoardRepo$LeaderBoardDataSource$loadAfter$5(params, callback, this);
        Disposable subscribe2 = observeOn2.subscribe(callbackConsumer2, new CallbackConsumer(6, errorHandler));
        this.compositeDisposable.c(subscribe2);
    }

    @Override
    public final void e(PageKeyedDataSource.LoadInitialParams params, RankListCallback callback) {
        setState(State.LOADING);
        if (AppUtils.isNetworkAvailable(this.context)) {
            LeaderBoardLocalSource leaderBoardLocalSource = this.leaderBoardRepo;
            LeaderBoardRequest leaderBoardRequest = this.leaderBoardRequest;
            String type = leaderBoardRequest.getType();
            Single single = CursorUtil.getLeaderBoard(leaderBoardLocalSource.networkServices, leaderBoardRequest.getUserId(), leaderBoardRequest.getPage(), type);
            Objects.requireNonNull(single);
            LeaderBoardRepo$LeaderBoardDataSource$loadInitial$1 successHandler = new LeaderBoardRepo$LeaderBoardDataSource$loadInitial$1(this, leaderBoardLocalSource, callback);
            IndexedCallbackConsumer indexedCallbackConsumer = new IndexedCallbackConsumer(29, successHandler);
            LeaderBoardRepo$LeaderBoardDataSource$loadInitial$2 errorHandler = new LeaderBoardRepo$LeaderBoardDataSource$loadInitial$2(this, params, callback);
            Disposable subscribe = single.subscribe(indexedCallbackConsumer, new CallbackConsumer(0, errorHandler));
            this.compositeDisposable.c(subscribe);
            return;
        }
        AppDatabase appDb = this.leaderBoardRepo.database;
        LeaderboardDao leaderboardDao;
        // Same null case as in c: without a database or DAO this throws before any query runs.
        Single single = (appDb != null && (leaderboardDao = appDb.leaderboardDao()) != null) ? leaderboardDao.getLeaderPage(this.leaderBoardRequest.getType(), 1) : null;
        Objects.requireNonNull(single);
        Single observeOn2 = single.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        LeaderBoardRepo$LeaderBoardDataSource$loadInitial$3 successHandler = new LeaderBoardRepo$LeaderBoardDataSource$loadInitial$3(this, this.leaderBoardRepo, callback);
        CallbackConsumer callbackConsumer = new CallbackConsumer(1, successHandler);
        LeaderBoardRepo$LeaderBoardDataSource$loadInitial$4 errorHandler = new LeaderBoardRepo$LeaderBoardDataSource$loadInitial$4(this, params, callback);
        Disposable subscribe2 = observeOn2.subscribe(callbackConsumer, new CallbackConsumer(2, errorHandler));
        this.compositeDisposable.c(subscribe2);
    }

    @Override
    public final void d(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
    }
}
