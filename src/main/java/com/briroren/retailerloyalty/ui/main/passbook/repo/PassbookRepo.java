/*
 * Loads the passbook screen's banner images and the user's point balance. Each call returns a new
 * MutableLiveData right away and fills it later. When the network is available, it reads the user
 * id from the stored login response and calls NetworkServices on Schedulers.io(). Success and
 * error handler objects holding the LiveData receive the result. Offline, it fills the LiveData
 * immediately from saved preferences. It also exposes networkServices and appDatabase, which
 * PassbookDataSource reads directly, and it keeps its own network subscriptions in its own
 * CompositeDisposable.
 */
package com.briroren.retailerloyalty.ui.main.passbook.repo;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.network.NetworkServices;
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl;
import com.briroren.retailerloyalty.ui.main.home.model.UserPointResponse;
import com.briroren.retailerloyalty.ui.main.passbook.model.PassbookImageResponse;
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel;
import com.briroren.retailerloyalty.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import app.passbook.tasks.LambdaConsumer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import prefs.AppPreferences;
import prefs.AuthPreferences;

import io.reactivex.schedulers.Schedulers;

public final class PassbookRepo {

    /**
     * Read directly by PassbookDataSource to fetch pages when online.
     */
    public final NetworkServices networkServices;
    /**
     * Read directly by PassbookDataSource to query cached entries through passbookDao when
     * offline.
     */
    public final AppDatabase appDatabase;
    /**
     * Every use casts it to AppPreferencesImpl, so any other AppPreferences implementation throws
     * ClassCastException.
     */
    public final AppPreferences appSharedPreferences;
    /**
     * Holds the subscriptions from getImage and getUserPoint; it is separate from the disposable
     * that PassbookDataSource receives.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * authPreferences is null-checked but not stored.
     */
    public PassbookRepo(NetworkServices networkServices, AppDatabase appDatabase, AppPreferences appPreferences, AuthPreferences authPreferences) {
        Intrinsics.checkNotNullParameter(networkServices, "networkServices");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(appPreferences, "appSharedPreferences");
        Intrinsics.checkNotNullParameter(authPreferences, "authSharedPreferences");
        this.networkServices = networkServices;
        this.appDatabase = appDatabase;
        this.appSharedPreferences = appPreferences;
    }

    public final MutableLiveData<Object> getImage(Context context) {
        MutableLiveData<Object> mutableLiveData = new MutableLiveData<>();
        if (AppUtils.isNetworkAvailable(context)) {
            LoginResponseModel loginResponse = ((AppPreferencesImpl) this.appSharedPreferences).getLoginResponse();
            LoginResponseModel.User user;
            // The id is null when no login response or user has been saved.
            Integer userId = (loginResponse == null || (user = loginResponse.getUser()) == null) ? null : user.getId();
            // Throws before any request is made when there is no logged-in user id.
            Intrinsics.checkNotNull(userId);
            Single<CommonResponseModel<PassbookImageResponse>> passBookImage = this.networkServices.getPassBookImage(userId);
            Scheduler scheduler = Schedulers.io();
            // Both subscription and delivery happen on io, so the handlers run off the main thread
            // with the LiveData and, on success, this repo.
            Single<CommonResponseModel<PassbookImageResponse>> observeOn = passBookImage.subscribeOn(scheduler).observeOn(scheduler);
            final GetImageSuccess onSuccess = new GetImageSuccess(mutableLiveData, this);
            final GetImageError onError = new GetImageError(mutableLiveData);
            Disposable subscribe2 = observeOn.subscribe(new LambdaConsumer(2, onSuccess), new LambdaConsumer(3, onError));
            this.compositeDisposable.add(subscribe2);
        } else {
            AppPreferencesImpl appPreferences = (AppPreferencesImpl) this.appSharedPreferences;
            // A missing key yields the "" default, and a null value is also turned into "", so the
            // response never holds null image strings.
            String passbook_image = ((SharedPreferences) appPreferences.sharedPreferences.getValue()).getString("passbook_image", "");
            if (passbook_image == null) {
                passbook_image = "";
            }
            String announcement_image = ((SharedPreferences) appPreferences.sharedPreferences.getValue()).getString("announcement_image", "");
            if (announcement_image == null) {
                announcement_image = "";
            }
            // setValue must run on the main thread, so the offline path expects to be called from
            // it. The LiveData already holds a value when it is returned.
            mutableLiveData.setValue(new PassbookImageResponse(passbook_image, announcement_image, false));
        }
        return mutableLiveData;
    }

    public final MutableLiveData<Object> getUserPoint(Context context) {
        MutableLiveData<Object> mutableLiveData = new MutableLiveData<>();
        if (AppUtils.isNetworkAvailable(context)) {
            LoginResponseModel loginResponse = ((AppPreferencesImpl) this.appSharedPreferences).getLoginResponse();
            LoginResponseModel.User user;
            // Unlike getImage, a null id is not checked here and is passed on to getUserPoint
            // as-is.
            Integer userId = (loginResponse == null || (user = loginResponse.getUser()) == null) ? null : user.getId();
            Single userPoint = this.networkServices.getUserPoint(userId, "true");
            Scheduler scheduler = Schedulers.io();
            Single observeOn = userPoint.subscribeOn(scheduler).observeOn(scheduler);
            final GetUserPointSuccess onSuccess = new GetUserPointSuccess(mutableLiveData, this);
            final GetUserPointError onError = new GetUserPointError(mutableLiveData);
            Disposable subscribe = observeOn.subscribe(new LambdaConsumer(4, onSuccess), new LambdaConsumer(5, onError));
            this.compositeDisposable.add(subscribe);
        } else {
            LoginResponseModel loginResponse2 = this.appSharedPreferences != null ? ((AppPreferencesImpl) this.appSharedPreferences).getLoginResponse() : null;
            LoginResponseModel.User user2;
            // The stored point string is parsed with Integer.parseInt, so "120" gives 120. A null
            // or non-numeric value throws NumberFormatException before the LiveData is set.
            mutableLiveData.setValue(new UserPointResponse((loginResponse2 == null || (user2 = loginResponse2.getUser()) == null) ? null : user2.getId(), Integer.parseInt(((AppPreferencesImpl) this.appSharedPreferences).getUserPoint())));
        }
        return mutableLiveData;
    }
}
