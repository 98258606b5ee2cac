package com.briroren.retailerloyalty.ui.main.rewards.repo;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.network.NetworkServices;
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl;
import com.briroren.retailerloyalty.ui.main.home.model.UserPointResponse;
import com.briroren.retailerloyalty.ui.main.rewards.model.PostStoreOrderModel;
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel;
import com.briroren.retailerloyalty.util.AppUtils;

import app.rewards.task.FunctionConsumer;

import dao.ItemsDao;
import dao.ItemsDao_Impl;
import dao.ItemsQueryCallable;

import app.ui.common.DateUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import java.text.SimpleDateFormat;

import prefs.AppPreferences;
import prefs.AuthPreferences;

import io.reactivex.schedulers.Schedulers;

import singles.SingleFactory;

import sqlite.RoomQuerySQLiteQuery;

/**
 * Repository for reward-store data. Every request started here subscribes and observes on
 * Schedulers.io(), is added to one shared disposables container, and returns its result
 * through a holder that is filled later.
 */
public final class RewardRepo {
    public final NetworkServices networkServices;
    public final AppDatabase appDatabase;
    public final Gson gson;
    public final AppPreferences appSharedPreferences;
    public final CompositeDisposable disposables;
    /**
     * userId is read once, when the repository is built. A login saved after that is not seen, and
     * userId stays null if no login response or user was stored then.
     */
    public final Integer userId;

    public RewardRepo(NetworkServices networkServices, AppDatabase appDatabase, Gson gson, AppPreferences appSharedPreferences, AuthPreferences authSharedPreferences) {
        Intrinsics.checkNotNullParameter(networkServices, "networkServices");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(appSharedPreferences, "appSharedPreferences");
        Intrinsics.checkNotNullParameter(authSharedPreferences, "authSharedPreferences");
        this.networkServices = networkServices;
        this.appDatabase = appDatabase;
        this.gson = gson;
        this.appSharedPreferences = appSharedPreferences;
        this.disposables = new CompositeDisposable();
        // This cast requires the preferences to be an AppPreferencesImpl; any other implementation
        // throws ClassCastException.
        LoginResponseModel logmodel = ((AppPreferencesImpl) appSharedPreferences).getLoginResponse();
        userId = logmodel != null ? logmodel.getUser() != null ? logmodel.getUser().getUserId() : null : null;
    }

    /**
     * Online, the suggestion comes from the server. Offline, it comes from the local Items table,
     * matched by substring.
     */
    public final MutableLiveData getSubCategorySuggestion(Context context, String key) {
        MutableLiveData liveData = new MutableLiveData();
        SimpleDateFormat dateFormat = DateUtils.dateFormat;
        if (AppUtils.isOnline(context)) {
            Integer limit = 1;
            LoginResponseModel loginResponseModel = ((AppPreferencesImpl) appSharedPreferences).getLoginResponse();
            Intrinsics.checkNotNull(loginResponseModel);
            // Unlike getUserPoint, this reads the login response on every call, so it always uses
            // the current user.
            Disposable disposable = this.networkServices.getSubCategoryItems(loginResponseModel.getUser().getUserId(), -1, key, limit)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(new FunctionConsumer(6, new RewardRepo$getSubCategorySuggestion$1(liveData)),
                            new FunctionConsumer(7, RewardRepo$getSubCategorySuggestion$2.INSTANCE));
            disposables.c(disposable);
        } else {
            // offline data
            Single single;
            ItemsDao itemsDao;
            if (appDatabase != null && (itemsDao = appDatabase.itemsDao()) != null) {
                // Wrapping the key in % lets LIKE match it anywhere in the name. For example, key
                // "lamp" becomes "%lamp%", which matches "Solar lamp kit".
                String pattern = StringUtils.concat("%", key, "%");
                ItemsDao_Impl itemsDaoImpl = (ItemsDao_Impl) itemsDao;
                // The query has one placeholder, so one argument is acquired; the bind index
                // starts at 1.
                RoomQuerySQLiteQuery query = RoomQuerySQLiteQuery.acquire(1, "SELECT * FROM Items WHERE name LIKE ?");
                if (pattern == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, pattern);
                }
                single = SingleFactory.fromCallable(new ItemsQueryCallable(itemsDaoImpl, query));
            } else {
                single = null;
            }
            // single stays null when there is no database or DAO, and it is checked here before
            // subscribing.
            Intrinsics.checkNotNull(single);
            Disposable testOffline = single
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(new FunctionConsumer(8, new RewardRepo$getSubCategorySuggestion$3(liveData)),
                            new FunctionConsumer(9, RewardRepo$getSubCategorySuggestion$4.INSTANCE));
            disposables.c(testOffline);
        }
        return liveData;
    }

    /**
     * Online, the balance is fetched for the userId cached at construction. Offline, it is rebuilt
     * from the stored point string.
     */
    public final MutableLiveData getUserPoint(Context context) {
        MutableLiveData dataResource = new MutableLiveData();
        if (AppUtils.isNetworkAvailable(context)) {
            Disposable disposable = SingleFactory.getUserPoint(this.networkServices, userId)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(new FunctionConsumer(4, new RewardRepo$getUserPoint$1(dataResource, this)),
                            new FunctionConsumer(5, new RewardRepo$getUserPoint$2(dataResource)));
            disposables.c(disposable);
        } else {
            // parseInt throws NumberFormatException if the stored points are not a decimal
            // integer.
            dataResource.i(new UserPointResponse(userId, Integer.parseInt(((AppPreferencesImpl) appSharedPreferences).getUserPoint())));
        }
        return dataResource;
    }

    public final String getStoredUserPoint() {
        Log.e("RewardRepo", "getUserPoint: ".concat(((AppPreferencesImpl) appSharedPreferences).getUserPoint()));
        return ((AppPreferencesImpl) appSharedPreferences).getUserPoint();
    }

    /**
     * The order is posted for the user in the current login response. Both the success and the
     * failure handler receive the returned holder.
     */
    public final MutableLiveData postStoreOrder(PostStoreOrderModel bodyParam) {
        MutableLiveData liveData = new MutableLiveData();
        LoginResponseModel loginResponseModel = ((AppPreferencesImpl) appSharedPreferences).getLoginResponse();
        Intrinsics.checkNotNull(loginResponseModel);
        Disposable disposable = this.networkServices.postStoreOrder(loginResponseModel.getUser().getUserId(), bodyParam)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new FunctionConsumer(10, new RewardRepo$postStoreOrder$1(liveData)),
                        new FunctionConsumer(11, new RewardRepo$postStoreOrder$2(liveData, this)));
        disposables.c(disposable);
        return liveData;
    }
}
