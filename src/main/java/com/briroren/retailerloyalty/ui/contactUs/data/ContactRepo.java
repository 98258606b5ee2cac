/*
 * Supplies contact-us data in two ways: a Room read of every ContactElement row, and a network
 * fetch. Each call returns a new live-data holder at once, runs its work on the io scheduler, and
 * posts the outcome to the main thread through its success or error callback. Every subscription
 * goes into one composite, so disposing that composite cancels whatever is still running.
 */
package com.briroren.retailerloyalty.ui.contactUs.data;

import app.callbacks.ConsumerAdapter;

import androidx.room.RxRoom;
import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomSQLiteQuery;

import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.network.NetworkServices;
import com.briroren.retailerloyalty.ui.contactUs.data.model.ContactResponseModel;

import app.database.DatabaseHolder;
import app.database.adapters.RoomQueryTask;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import prefs.AppPreferences;
import prefs.AuthPreferences;

public final class ContactRepo {
    public final NetworkServices networkService;
    public final AppDatabase appDatabase;
    public final AppPreferences appSharedPreferences;

    /**
     * Collects the subscriptions from both fetches; nothing in this class clears or disposes it.
     */
    public final CompositeDisposable disposables;
    public final String tag;


    public ContactRepo(NetworkServices networkService,
                       AppDatabase appDatabase,
                       AppPreferences appSharedPreferences,
                       AuthPreferences authSharedPreferences) {
        Intrinsics.checkNotNullParameter(networkService, "networkService");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(appSharedPreferences, "appSharedPreferences");
        Intrinsics.checkNotNullParameter(authSharedPreferences, "authSharedPreferences");

        this.networkService = networkService;
        this.appDatabase = appDatabase;
        this.appSharedPreferences = appSharedPreferences;
        this.disposables = new CompositeDisposable();
        this.tag = "ContactRepo";
    }

    public final MutableLiveData getContactUsDB() {
        MutableLiveData liveData = new MutableLiveData();

        // The second argument is the number of bound parameters, which is 0 because the query has
        // no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ContactElement", 0);

        // Wrapping the query in a callable defers it until subscription, so the database read runs
        // on the io thread chosen below rather than on the caller's thread.
        Single single = Single.fromCallable(new RoomQueryTask(new DatabaseHolder(appDatabase), query, 1));
        Scheduler scheduler = Schedulers.io();

        Disposable disposable = single
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerAdapter(13, new GetContactUsDbSuccess(liveData)),
                        new ConsumerAdapter(14, new GetContactUsDbError(liveData)));

        disposables.add(disposable);
        return liveData;
    }

    public final MutableLiveData getContacts() {
        MutableLiveData liveData = new MutableLiveData();

        Single<ContactResponseModel> single = networkService.getContact();
        Scheduler scheduler = Schedulers.io();

        // subscribeOn applies to the source wherever it sits in the chain, so the request still
        // runs on io even though observeOn comes first, and the callbacks run on the main thread.
        Disposable disposable = single
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(scheduler)
                .subscribe(new ConsumerAdapter(11, new GetContactsSuccess(this, liveData)),
                        new ConsumerAdapter(12, new GetContactsError(liveData)));

        disposables.add(disposable);
        // Returned empty. The result arrives on the main thread.
        return liveData;
    }
}
