package com.briroren.retailerloyalty.ui.privacyPolicy.data;

import app.notification.ConsumerFunctionAdapter;

import androidx.lifecycle.MutableLiveData;

import prefs.AppPreferences;
import prefs.AuthPreferences;

import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.network.NetworkServices;
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseModel;

import app.database.adapters.RoomQueryTask;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import androidx.room.RoomSQLiteQuery;

import dao.PrivacyPolicyDao;

public final class PrivacyRepository {
    public final NetworkServices networkService;
    public final AppDatabase appDatabase;
    public final AppPreferences appSharedPreferences;
    /**
     * Subscriptions from both fetch methods are kept here. A CompositeDisposable can dispose all
     * of them together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final String tag = "PrivacyRepository";

    public PrivacyRepository(NetworkServices networkService, AppDatabase appDatabase, AppPreferences appSharedPreferences, AuthPreferences authSharedPreferences) {
        this.networkService = networkService;
        this.appDatabase = appDatabase;
        this.appSharedPreferences = appSharedPreferences;

    }

    /**
     * Each call creates and returns a new LiveData, which stays empty until the network Single
     * reaches one of the two subscribe callbacks.
     */
    public final MutableLiveData<TermsResponseModel> getPrivacy() {
        final MutableLiveData<TermsResponseModel> resultLiveData;
        resultLiveData = new MutableLiveData<>();
        Single<TermsResponseModel> observable = networkService.getPrivacy();
        Scheduler scheduler = Schedulers.io();
        // Work and callbacks share Schedulers.io(). Nothing here switches back to the main
        // thread before the callbacks touch resultLiveData.
        Single<TermsResponseModel> single = observable.subscribeOn(scheduler).observeOn(scheduler);
        Disposable disposable = single.subscribe(
                new ConsumerFunctionAdapter(17, new PrivacyRepository$getPrivacy$1(resultLiveData, this)),
                new ConsumerFunctionAdapter(18, new PrivacyRepository$getPrivacy$2(resultLiveData)));
        disposables.c(disposable);
        return resultLiveData;
    }

    /**
     * Same return pattern as getPrivacy, but the source is the local TermElements table instead of
     * the network. A fresh LiveData is returned per call.
     */
    public final MutableLiveData<TermsResponseModel> getPrivacyDB() {
        final MutableLiveData<TermsResponseModel> resultLiveData = new MutableLiveData<>();
        PrivacyPolicyDao dao = appDatabase.privacyPolicyDao();
        // Reads the locally stored privacy terms (isPrivacy = 1)
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM TermElements where isPrivacy = ?");
        query.a0(1, 1);
        Single source = e9.d_2.q(new RoomQueryTask(dao, query, 7));
        Scheduler scheduler = Schedulers.io();
        // Uses the same scheduler for the query and its callbacks, so Room's rule against
        // main-thread queries depends on what Schedulers.io() runs on.
        Single single = source.subscribeOn(scheduler).observeOn(scheduler);
        Disposable disposable = single.subscribe(
                new ConsumerFunctionAdapter(15, new PrivacyRepository$getPrivacyDB$1(resultLiveData)),
                new ConsumerFunctionAdapter(16, new PrivacyRepository$getPrivacyDB$2(resultLiveData)));
        disposables.c(disposable);
        return resultLiveData;
    }


}
