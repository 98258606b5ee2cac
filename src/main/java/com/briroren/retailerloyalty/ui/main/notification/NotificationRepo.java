/*
 * Supplies the network service, database and user id that NotificationDataSource reads, and sends
 * notification updates to the server. The constructor reads the stored login response once to set
 * loginModel and userId. If the device is online, it also queries the OfflineMessagesClicked table
 * on the io scheduler and passes the rows to a success handler built with this repo.
 * patchNotifications wraps a list in a NotificationUpdateRequest for the current user and sends
 * it. Both subscriptions go into the repo's own CompositeDisposable.
 */
package com.briroren.retailerloyalty.ui.main.notification;

import androidx.lifecycle.MutableLiveData;

import com.briroren.retailerloyalty.MyApplication;
import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.common.NewEmptyParcelable;
import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.network.NetworkServices;
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl;
import com.briroren.retailerloyalty.ui.main.home.model.notification.NotificationUpdateRequest;
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel;
import com.briroren.retailerloyalty.util.AppUtils;
import com.briroren.retailerloyalty.util.Constants;

import app.notification.ConsumerFunctionAdapter;

import dao.OfflineMessagesDao;

import io.reactivex.Scheduler;
import io.reactivex.Single;


import prefs.AppPreferences;
import prefs.AuthPreferences;

import app.database.adapters.RoomQueryTask;

import androidx.room.RoomSQLiteQuery;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class NotificationRepo {
    public final NetworkServices networkServices;
    public final AppDatabase appDatabase;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final LoginResponseModel loginModel;
    public final String userId;
    public final MyApplication application;

    public NotificationRepo(NetworkServices networkServices,
                            AppDatabase appDatabase,
                            AppPreferences appSharedPreferences,
                            AuthPreferences authSharedPreferences,
                            MyApplication application) {
        this.networkServices = networkServices;
        this.appDatabase = appDatabase;
        this.application = application;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        new MutableLiveData();
        this.loginModel = ((AppPreferencesImpl) appSharedPreferences).getLoginResponse();

        LoginResponseModel loginResponse = this.loginModel;
        // The id stays null if the login response or its user is missing.
        Integer id = null;
        if (loginResponse != null) {
            LoginResponseModel.User user = loginResponse.getUser();
            if (user != null) {
                id = user.getUserId();
            }
        }

        // String.valueOf turns a null id into the text "null", so userId is never null. For
        // example, user id 42 gives "42".
        this.userId = String.valueOf(id);
        // When online, pending offline message clicks are read from the database and posted.
        if (AppUtils.isOnline(application)) {
            OfflineMessagesDao offlineMessagesDao = appDatabase.offlineMessagesDao();
            // acquire takes the SQL text and its number of bind arguments, which is 0 here because
            // the query has none.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from OfflineMessagesClicked", 0);
            // fromCallable defers the query until subscription, so it runs on the io thread and
            // not on the thread building the repo.
            Single single = Single.fromCallable(new RoomQueryTask(offlineMessagesDao, query, 5));
            Scheduler scheduler = Schedulers.io();
            Single observeOn = single.subscribeOn(scheduler).observeOn(scheduler);
            NotificationRepoPostOfflineMessage1 onSuccess = new NotificationRepoPostOfflineMessage1(this);
            // The success handler is given this repo, while the error handler is a shared
            // singleton.
            disposables.add(observeOn.subscribe(new ConsumerFunctionAdapter(0, onSuccess),
                    new ConsumerFunctionAdapter(1, NotificationRepoPostOfflineMessage2.INSTANCE)));
        }

    }

    /**
     * Re-reads the id from loginModel on each call instead of using userId. Both come from the
     * same value, so the text is the same.
     */
    public final void patchNotifications(List list) {
        Single<CommonResponseModel<NewEmptyParcelable>> patchNotification = null;
        Object tempUserId = null;
        NetworkServices networkServices = this.networkServices;
        if (networkServices != null) {
            LoginResponseModel loginResponse = this.loginModel;
            if (loginResponse != null) {
                LoginResponseModel.User user = loginResponse.getUser();
                if (user != null) {
                    tempUserId = user.getUserId();
                }
            }

            String userId = String.valueOf(tempUserId);
            // The list goes into the request as given, with the same "pride" value that the data
            // source sends to getGlpNotification.
            NotificationUpdateRequest request = new NotificationUpdateRequest("pride", userId, list);
            patchNotification = networkServices.patchNotification(Constants.NOTIFICATION_PATCH_URL, request, "true");
        }

        Scheduler scheduler = Schedulers.io();
        Single<CommonResponseModel<NewEmptyParcelable>> observeOn = patchNotification.subscribeOn(scheduler).observeOn(scheduler);
        NotificationRepoPatchNotification1 onSuccess = NotificationRepoPatchNotification1.INSTANCE;
        ConsumerFunctionAdapter consumerOnSuccess = new ConsumerFunctionAdapter(2, onSuccess);
        NotificationRepoPatchNotification2 onError = NotificationRepoPatchNotification2.INSTANCE;
        // Both handlers are shared singletons and receive nothing from this repo, so the outcome
        // is not reported back to it.
        io.reactivex.disposables.Disposable disposable = observeOn.subscribe(consumerOnSuccess, new ConsumerFunctionAdapter(3, onError));

        // Kept in the repo's container, so this call can be cancelled along with the
        // offline-message query.
        disposables.add(disposable);
    }
}
