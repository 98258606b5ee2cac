/*
 * Loads reward-store data for the UI: the user's point balance, search suggestions for
 * sub-category items, and store order submission. Each request method makes a new MutableLiveData,
 * starts the work and returns the holder at once, leaving a success or error consumer wrapped in
 * FunctionConsumer to fill it later. Connectivity decides the source: suggestions come from the
 * network service or from a search on the local item DAO, and points come from the network or from
 * the value cached in preferences. The user id is read once at construction, while the suggestion
 * and order calls read the stored login response again on each call.
 */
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

import store.ItemDao;


import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;


import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;


import prefs.AppPreferences;
import prefs.AuthPreferences;

import io.reactivex.schedulers.Schedulers;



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
     * Null when there was no stored login response or it had no user at construction; being final,
     * it is never refreshed after a later login.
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
        LoginResponseModel logmodel = (appSharedPreferences).getLoginResponse();
        userId = logmodel != null ? logmodel.getUser() != null ? logmodel.getUser().getUserId() : null : null;
    }

    /**
     * Online, asks the network for items matching key with a limit of 1; offline, searches the
     * local item table instead. Both paths deliver on an IO thread, not the main thread.
     */
    public final MutableLiveData getSubCategorySuggestion(Context context, String key) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        if (AppUtils.isOnline(context)) {
            Integer limit = 1;
            LoginResponseModel loginResponseModel = (appSharedPreferences).getLoginResponse();
            // Throws when no login response is stored, so this method needs a logged-in user even
            // though the offline branch does not.
            Intrinsics.checkNotNull(loginResponseModel);
            Disposable disposable = this.networkServices.getSubCategoryItems(loginResponseModel.getUser().getUserId(), -1, key, limit)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(new FunctionConsumer(6, new SuggestionSuccess(liveData)),
                            new FunctionConsumer(7, SuggestionError.INSTANCE));
            disposables.add(disposable);
        } else {
            // offline data
            Single single;
            ItemDao itemsDao;
            if (appDatabase != null && (itemsDao = appDatabase.itemDao()) != null) {
                // The key is wrapped in percent signs, so "tea" becomes "%tea%" and the search
                // matches the key anywhere in the searched text.
                String pattern = "%" + key + "%";
                single = itemsDao.search(pattern);
            } else {
                single = null;
            }
            // With no database or no DAO, this throws instead of returning an empty holder.
            Intrinsics.checkNotNull(single);
            Disposable testOffline = single
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(new FunctionConsumer(8, new SuggestionDbSuccess(liveData)),
                            new FunctionConsumer(9, SuggestionDbError.INSTANCE));
            disposables.add(testOffline);
        }
        return liveData;
    }

    /**
     * Uses isNetworkAvailable, not isOnline as the other methods do. Online results go to
     * consumers that also receive this repo; offline, the holder is filled before it is returned.
     */
    public final MutableLiveData getUserPoint(Context context) {
        MutableLiveData<Object> dataResource = new MutableLiveData<>();
        if (AppUtils.isNetworkAvailable(context)) {
            Disposable disposable = this.networkServices.getUserPoint(userId, "true")
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(new FunctionConsumer(4, new UserPointSuccess(dataResource, this)),
                            new FunctionConsumer(5, new UserPointError(dataResource)));
            disposables.add(disposable);
        } else {
            // parseInt throws NumberFormatException if the stored points string is not a plain
            // integer. setValue is the LiveData call that must run on the main thread.
            dataResource.setValue(new UserPointResponse(userId, Integer.parseInt((appSharedPreferences).getUserPoint())));
        }
        return dataResource;
    }

    /**
     * Returns the raw stored string, unparsed. The preference is read twice, once for the log line
     * and once for the result.
     */
    public final String getStoredUserPoint() {
        Log.e("RewardRepo", "getUserPoint: ".concat((appSharedPreferences).getUserPoint()));
        return (appSharedPreferences).getUserPoint();
    }

    /**
     * Makes no connectivity check; the caller is expected to test it first. The error consumer
     * receives this repo as well as the holder.
     */
    public final MutableLiveData postStoreOrder(PostStoreOrderModel bodyParam) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        LoginResponseModel loginResponseModel = (appSharedPreferences).getLoginResponse();
        Intrinsics.checkNotNull(loginResponseModel);
        Disposable disposable = this.networkServices.postStoreOrder(loginResponseModel.getUser().getUserId(), bodyParam)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new FunctionConsumer(10, new PostStoreOrderSuccess(liveData)),
                        new FunctionConsumer(11, new PostStoreOrderError(liveData, this)));
        disposables.add(disposable);
        return liveData;
    }
}
