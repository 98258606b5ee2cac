/*
 * Loads the recent activity log, either from the local Room table or from the network, and hands
 * each result to the caller through a new MutableLiveData. Both loaders build an RxJava Single,
 * run it on the io scheduler and deliver to the Android main thread. The outcome goes to success
 * and error handler objects that receive the LiveData; every handler except the database success
 * one also receives this repository. The LiveData is returned before any data arrives, so callers
 * must observe it rather than read it at once.
 */
package com.briroren.retailerloyalty.ui.recent.repo;

import androidx.room.RxRoom;
import androidx.lifecycle.MutableLiveData;

import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.network.NetworkServices;
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl;
import prefs.AppPreferences;
import prefs.AuthPreferences;
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel;

import app.recent.db.RecentLogDaoImpl;
import app.recent.db.RecentLogQuery;

import app.notification.ConsumerFunctionAdapter;

import androidx.room.RoomSQLiteQuery;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class RecentActivityRepo {

    /**
     * Both loaders add their subscription here, so one dispose or clear on this object cancels
     * every pending delivery at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final NetworkServices networkServices;
    public final AppDatabase appDatabase;
    public final AppPreferences appSharedPreferences;
    public final String defaultText;

    /**
     * Each Intrinsics check throws on a null argument before any field is assigned;
     * authSharedPreferences is checked but not kept.
     */
    public RecentActivityRepo(NetworkServices networkServices, AppDatabase appDatabase, AppPreferences appSharedPreferences, AuthPreferences authSharedPreferences) {
        Intrinsics.checkNotNullParameter(networkServices, "networkServices");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(appSharedPreferences, "appSharedPreferences");
        Intrinsics.checkNotNullParameter(authSharedPreferences, "authSharedPreferences");

        this.networkServices = networkServices;
        this.appDatabase = appDatabase;
        this.appSharedPreferences = appSharedPreferences;
        this.defaultText = "";
    }

    /**
     * The returned LiveData stays unset until the query finishes, after which
     * RecentActivityFromDbSuccess or RecentActivityFromDbError fills it.
     */
    public final MutableLiveData recentActivityFromDB() {
        MutableLiveData recentLogsLiveData = new MutableLiveData();

        RecentLogDaoImpl recentLogDao = (RecentLogDaoImpl) appDatabase.recentActivityLogDao();
        // The query binds zero arguments and selects every row of recent_activity_log, with no
        // paging.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recent_activity_log", 0);
        Single recentLogsPut = Single.fromCallable(new RecentLogQuery(recentLogDao, query));
        Scheduler scheduler = Schedulers.io();
        // The query runs on the io scheduler; the handlers set the LiveData on the main thread.
        Single recentLogsPutObs = recentLogsPut.observeOn(AndroidSchedulers.mainThread()).subscribeOn(scheduler);

        RecentActivityFromDbSuccess onSuccess = new RecentActivityFromDbSuccess(recentLogsLiveData);
        ConsumerFunctionAdapter successConsumer = new ConsumerFunctionAdapter(22, onSuccess);

        RecentActivityFromDbError onError = new RecentActivityFromDbError(recentLogsLiveData, this);
        ConsumerFunctionAdapter errorConsumer = new ConsumerFunctionAdapter(23, onError);
        // Subscribing is what starts the query; nothing runs before this call.
        Disposable disposable = recentLogsPutObs.subscribe(successConsumer, errorConsumer);

        disposables.add(disposable);

        return recentLogsLiveData;
    }

    /**
     * Sends the logged-in user's id and the requested page to the recent activity endpoint and
     * returns a LiveData that the handlers fill later.
     */
    public final MutableLiveData recentActivityFromServer(Integer page) {
        MutableLiveData recentActivityLogsLiveData = new MutableLiveData();

        AppPreferencesImpl appInstance = (AppPreferencesImpl) appSharedPreferences;
        LoginResponseModel responseModel = appInstance.getLoginResponse();
        // A stored login response is a precondition; with none saved, this check throws before any
        // request is made.
        Intrinsics.checkNotNull(responseModel);
        int userIdInt = responseModel.getUser().getId();

        // -1 acts as a "no value" marker for both arguments and is sent as null. For example, page
        // 3 is sent as 3, while page -1 or a null page is sent as null.
        Integer user_id = (userIdInt == -1) ? null : Integer.valueOf(userIdInt);
        Integer page2 = (page == null || page.intValue() == -1) ? null : page;

        Single recentActivityLog = networkServices.recentActivityLog(user_id, page2);
        Scheduler scheduler = Schedulers.io();
        Single recentActivityLogObs = recentActivityLog.observeOn(AndroidSchedulers.mainThread()).subscribeOn(scheduler);

        // Unlike the database path, the success handler also gets this repository.
        RecentActivityFromServerSuccess onSuccess = new RecentActivityFromServerSuccess(recentActivityLogsLiveData, this);
        ConsumerFunctionAdapter successConsumer = new ConsumerFunctionAdapter(20, onSuccess);

        RecentActivityFromServerError onError = new RecentActivityFromServerError(recentActivityLogsLiveData, this);
        ConsumerFunctionAdapter errorConsumer = new ConsumerFunctionAdapter(21, onError);
        Disposable disposable = recentActivityLogObs.subscribe(successConsumer, errorConsumer);

        disposables.add(disposable);

        return recentActivityLogsLiveData;
    }
}
