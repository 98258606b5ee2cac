/*
 * Loads privacy terms in two ways: getPrivacy asks NetworkServices for them, and getPrivacyDB
 * reads the TermElements rows flagged isPrivacy = 1 through the privacy policy DAO. Each call
 * builds its own MutableLiveData, starts an RxJava Single that does the work on the io scheduler,
 * and returns the LiveData at once, before any value is set. The subscriber callbacks receive that
 * LiveData and set it on the main thread. Every subscription goes into the shared disposables
 * container, so disposing that container cancels pending work from either method.
 */
package com.briroren.retailerloyalty.ui.privacyPolicy.data;

import app.notification.ConsumerFunctionAdapter;

import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomSQLiteQuery;

import prefs.AppPreferences;
import prefs.AuthPreferences;

import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.network.NetworkServices;
import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseModel;

import app.database.adapters.RoomQueryTask;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import terms.PrivacyPolicyDao;

public final class PrivacyRepository {
    public final NetworkServices networkService;
    public final AppDatabase appDatabase;
    public final AppPreferences appSharedPreferences;
    /**
     * Collects the Disposable from each getPrivacy and getPrivacyDB call; because it is shared,
     * one dispose call cancels the work of both.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final String tag = "PrivacyRepository";

    public PrivacyRepository(NetworkServices networkService, AppDatabase appDatabase, AppPreferences appSharedPreferences, AuthPreferences authSharedPreferences) {
        this.networkService = networkService;
        this.appDatabase = appDatabase;
        this.appSharedPreferences = appSharedPreferences;

    }

    public final MutableLiveData<CommonResponseModel<TermsResponseModel>> getPrivacy() {
        final MutableLiveData<CommonResponseModel<TermsResponseModel>> resultLiveData;
        resultLiveData = new MutableLiveData<>();
        Single<TermsResponseModel> observable = networkService.getPrivacy();
        Scheduler scheduler = Schedulers.io();
        // The request runs on the io scheduler; the callbacks set resultLiveData on the main thread.
        Single<TermsResponseModel> single = observable.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        // Subscribing starts the work; the first adapter handles success and the second handles
        // error, and both hold the same resultLiveData.
        Disposable disposable = single.subscribe(
                new ConsumerFunctionAdapter(17, new PrivacyRepositoryGetPrivacy1(resultLiveData, this)),
                new ConsumerFunctionAdapter(18, new PrivacyRepositoryGetPrivacy2(resultLiveData)));
        disposables.add(disposable);
        // Returned still empty; observers see a value only once one of the callbacks sets it.
        return resultLiveData;
    }

    public final MutableLiveData<CommonResponseModel<TermsResponseModel>> getPrivacyDB() {
        final MutableLiveData<CommonResponseModel<TermsResponseModel>> resultLiveData = new MutableLiveData<>();
        PrivacyPolicyDao dao = appDatabase.privacyPolicyDao();
        // Reads the locally stored privacy terms (isPrivacy = 1)
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TermElements where isPrivacy = ?", 1);
        // The second argument to acquire is the number of placeholders; bindLong then fills the
        // single ? (indices start at 1) with the value 1.
        query.bindLong(1, 1);
        // fromCallable defers the query until subscription, so the database is not touched before
        // the subscribe call below.
        Single source = Single.fromCallable(new RoomQueryTask(dao, query, 7));
        Scheduler scheduler = Schedulers.io();
        // The query runs on the io scheduler (Room refuses the main thread); the callbacks set
        // resultLiveData on the main thread.
        Single single = source.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        Disposable disposable = single.subscribe(
                new ConsumerFunctionAdapter(15, new PrivacyRepositoryGetPrivacyDb1(resultLiveData)),
                new ConsumerFunctionAdapter(16, new PrivacyRepositoryGetPrivacyDb2(resultLiveData)));
        disposables.add(disposable);
        return resultLiveData;
    }
}
