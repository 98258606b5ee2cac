/*
 * Supplies achievement and progress data to callers as LiveData that RxJava subscriptions fill in
 * later. getAchievement and getProgressResponse check connectivity and then either call the
 * network service or, when offline, run a Room query against the local tables.
 * getAllEventsResponse and getAllEventsResponseById always read the local achievement table. Each
 * method returns its LiveData at once, before any result has arrived, and the matching success or
 * error handler receives that LiveData so it can deliver the outcome. Every subscription is added
 * to the single disposables container held by this instance.
 */
package com.briroren.retailerloyalty.ui.main.achievement.repo;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.network.NetworkServices;
import com.briroren.retailerloyalty.ui.main.achievement.model.AchievementsResponseModel;
import com.briroren.retailerloyalty.ui.main.achievement.model.ProgressResponse;
import com.briroren.retailerloyalty.util.AppUtils;

import app.callbacks.ConsumerAdapter;

import achievements.AchievementItemDao;
import achievements.ProgressResponseDao;
import app.achievement.AchievementQuery;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import io.reactivex.schedulers.Schedulers;


import app.database.adapters.RoomQueryTask;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import prefs.AppPreferences;
import prefs.AuthPreferences;

public final class AchievementsRepo {

    public final AppDatabase appDatabase;
    public final AppPreferences appSharedPreferences;
    /**
     * Collects every subscription the methods below start, so all of them can be disposed through
     * this one object.
     */
    public final CompositeDisposable disposables;
    public final NetworkServices networkServices;

    public AchievementsRepo(NetworkServices networkServices, AppDatabase appDatabase, AppPreferences appSharedPreferences, AuthPreferences authSharedPreferences) {
        Intrinsics.checkNotNullParameter(networkServices, "networkServices");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(appSharedPreferences, "appSharedPreferences");
        Intrinsics.checkNotNullParameter(authSharedPreferences, "authSharedPreferences");
        this.networkServices = networkServices;
        this.appDatabase = appDatabase;
        this.appSharedPreferences = appSharedPreferences;
        this.disposables = new CompositeDisposable();
    }

    // Online the achievements come from the API, offline from the cached table.
    public final MutableLiveData getAchievement(Context context, Integer page) {
        // Returned empty and filled asynchronously, so an observer sees nothing until one of the
        // handlers runs.
        MutableLiveData liveData = new MutableLiveData();
        if (AppUtils.isNetworkAvailable(context)) {
            // page goes straight to the service, so the caller drives paging.
            Single<CommonResponseModel<AchievementsResponseModel>> achievements = this.networkServices.getAchievements(page);
            Intrinsics.checkNotNull(achievements);
            // Both subscribeOn and observeOn use the io scheduler, so the request and both
            // handlers run off the main thread. Only the success handler also receives this repo.
            this.disposables.add(achievements.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(new ConsumerAdapter(16, new GetAchievementSuccessHandler(this, liveData)),
                            new ConsumerAdapter(17, new GetAchievementErrorHandler(liveData))));
        } else {
            AchievementItemDao achievementDao = this.appDatabase.achievementItemDao();
            // acquire takes the SQL and the number of bind arguments, which is zero here.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AchievementItems", 0);
            // fromCallable defers the query until subscription, so it runs on the io thread and
            // not on the caller's thread.
            Single single = Single.fromCallable(new AchievementQuery(achievementDao, query, 0));
            this.disposables.add(single.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(new ConsumerAdapter(18, new GetAchievementListHandler(liveData)),
                            new ConsumerAdapter(19, new GetAchievementFailureHandler(liveData))));
        }
        return liveData;
    }

    /**
     * Reads the whole cached achievement table whatever the connectivity, with no filter.
     */
    public final MutableLiveData getAllEventsResponse() {
        MutableLiveData liveData = new MutableLiveData();
        AchievementItemDao achievementDao = this.appDatabase.achievementItemDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AchievementItems", 0);
        Single single = Single.fromCallable(new AchievementQuery(achievementDao, query, 0));
        this.disposables.add(single.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new ConsumerAdapter(26, new GetAllEventsSuccessHandler(liveData)),
                        new ConsumerAdapter(27, new GetAllEventsErrorHandler(liveData))));
        return liveData;
    }

    public final MutableLiveData getAllEventsResponseById(Integer layoutType, Integer category, String name) {
        MutableLiveData liveData = new MutableLiveData();
        AchievementItemDao achievementDao = this.appDatabase.achievementItemDao();
        // The three placeholders are bound by 1-based index below, in the order layoutType,
        // category, name.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AchievementItems where layoutType=? and category=? and name=?", 3);
        // A null argument binds SQL NULL, and a comparison with NULL is never true, so any null
        // filter makes the query return no rows.
        if (layoutType == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, layoutType.intValue());
        }
        if (category == null) {
            query.bindNull(2);
        } else {
            query.bindLong(2, category.intValue());
        }
        if (name == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, name);
        }
        Single single = Single.fromCallable(new AchievementQuery(achievementDao, query, 1));
        this.disposables.add(single.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new ConsumerAdapter(20, new GetAllEventsByIdSuccessHandler(liveData)),
                        new ConsumerAdapter(21, new GetAllEventsByIdErrorHandler(liveData))));
        return liveData;
    }

    public final MutableLiveData getProgressResponse(Context context, Integer filterId, Integer filterType, Integer category, Integer layoutType) {
        MutableLiveData liveData = new MutableLiveData();
        if (AppUtils.isNetworkAvailable(context)) {
            // Online the server is queried by filterId and filterType. category and layoutType go
            // only to the success handler, together with this repo.
            Single<CommonResponseModel<ProgressResponse>> progressData = this.networkServices.getProgressData(filterId, filterType);
            Intrinsics.checkNotNull(progressData);
            this.disposables.add(progressData.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(new ConsumerAdapter(22, new SaveProgressSuccessHandler(this, liveData, category, layoutType)),
                            new ConsumerAdapter(23, new SaveProgressErrorHandler(liveData))));
        } else {
            ProgressResponseDao progressDao = this.appDatabase.progressResponseDao();
            // Offline the cache is keyed by category and layout_type instead, so filterId and
            // filterType play no part.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ProgressResponse where category=? and layout_type=?", 2);
            // Same null binding as above, so a null category or layout type matches no cached row.
            if (category == null) {
                query.bindNull(1);
            } else {
                query.bindLong(1, category.intValue());
            }
            if (layoutType == null) {
                query.bindNull(2);
            } else {
                query.bindLong(2, layoutType.intValue());
            }
            // RoomQueryTask runs the query against the progress DAO once the Single is subscribed.
            Single single = Single.fromCallable(new RoomQueryTask(progressDao, query, 2));
            this.disposables.add(single.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(new ConsumerAdapter(24, new GetProgressSuccessHandler(liveData)),
                            new ConsumerAdapter(25, new GetProgressErrorHandler(liveData))));
        }
        return liveData;
    }
}
