/*
 * Loads the home screen's data (offers, user points, passbook and announcement images,
 * announcements, achievements and the leaderboard) and sends an offer request, a Firebase token
 * and a daily device log. Several methods read the logged-in user's id from the login response in
 * AppPreferencesImpl. The points, image, announcement, achievement and leaderboard methods first
 * check AppUtils.isNetworkAvailable and, when offline, answer from shared preferences or from a
 * Room query on appDatabase. Each request or query is an RxJava Single whose handlers are wrapped
 * in IndexedCallbackConsumer and write into the LiveData the method returned. The methods share no
 * state beyond the four fields, so they can be called in any order.
 */
package com.briroren.retailerloyalty.ui.main.home.repo;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.di2.AppContextHolder;

import app.leaderboard.IndexedCallbackConsumer;

import com.briroren.retailerloyalty.MyApplication;
import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.network.NetworkServices;
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl;
import com.briroren.retailerloyalty.ui.main.home.model.DailyDeviceLog;
import com.briroren.retailerloyalty.ui.main.home.model.OfferRequestModel;
import com.briroren.retailerloyalty.ui.main.home.model.UserPointResponse;
import com.briroren.retailerloyalty.ui.main.home.model.achievement.AchievementResponse;
import com.briroren.retailerloyalty.ui.main.home.model.announcement.AnnouncementResponse;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.LeaderBoardRequest;
import com.briroren.retailerloyalty.ui.main.home.model.notification.FireBaseRequestBody;
import com.briroren.retailerloyalty.ui.main.passbook.model.PassbookImageResponse;
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel;
import com.briroren.retailerloyalty.util.AppUtils;

import dashboard.DashAchieveEventDao;
import leaderboard.DashBoardLeaderDao;
import app.leaderboard.dao.LeaderboardQueryCallable;
import user.QuestionDao;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;


import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.Objects;

import prefs.AppPreferences;
import prefs.AuthPreferences;

import androidx.room.RoomSQLiteQuery;

import app.database.adapters.RoomQueryTask;

import io.reactivex.schedulers.Schedulers;

/**
 * Every public method builds a fresh MutableLiveData, starts one request and returns that holder at once, and
 * later results reach it through the success and error handlers. Network paths are subscribed and
 * observed on Schedulers.io(), so those handlers do not run on the calling thread. Each
 * subscription is handed to compositeDisposable, which this repository creates itself.
 */
public final class HomeRepo {
    /**
     * Provides the DAOs that the offline branches of getAnnouncement, getAchievement and
     * getLeaderBoard query.
     */
    public final AppDatabase appDatabase;
    /**
     * Declared as the AppPreferences interface but cast to AppPreferencesImpl wherever it is read,
     * so any other implementation makes those casts throw ClassCastException.
     */
    public final AppPreferences appSharedPreferences;
    /**
     * Collects every subscription the public methods start; disposing it cancels requests and
     * queries still running, after which their handlers receive nothing.
     */
    public final CompositeDisposable compositeDisposable;
    public final NetworkServices networkServices;

    /**
     * Creates its own CompositeDisposable, so this repository's subscriptions are disposed apart
     * from those of any other object.
     */
    public HomeRepo(NetworkServices networkServices, AppDatabase appDatabase, AppPreferences appSharedPreferences, AuthPreferences authSharedPreferences, MyApplication myApplication) {
        this.networkServices = networkServices;
        this.appDatabase = appDatabase;
        this.appSharedPreferences = appSharedPreferences;
        this.compositeDisposable = new CompositeDisposable();
        new AppContextHolder(myApplication);
    }

    /**
     * The user id is worked out inline: null preferences, a missing login response or a missing
     * user all give a null id, and the request is still sent rather than failing here.
     */
    public final MutableLiveData getHomeOffer() {
        MutableLiveData mutableLiveData = new MutableLiveData();
        NetworkServices networkServices = this.networkServices;
        // A null networkServices throws NullPointerException here, before any request is built or
        // anything is subscribed.
        Objects.requireNonNull(networkServices);
        LoginResponseModel loginResponse = this.appSharedPreferences == null ? null : ((AppPreferencesImpl) this.appSharedPreferences).getLoginResponse();
        LoginResponseModel.User user;
        Single observeOn = networkServices.getHomeOffer((loginResponse == null || (user = loginResponse.getUser()) == null) ? null : user.getUserId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        HomeOfferSuccessHandler successHandler = new HomeOfferSuccessHandler(mutableLiveData);
        IndexedCallbackConsumer indexedCallbackConsumer = new IndexedCallbackConsumer(20, successHandler);
        HomeOfferErrorHandler errorHandler = new HomeOfferErrorHandler(mutableLiveData);
        // subscribe starts the request at once, so the caller receives the still-empty LiveData
        // before any result arrives.
        Disposable disposable = observeOn.subscribe(indexedCallbackConsumer, new IndexedCallbackConsumer(21, errorHandler));
        this.compositeDisposable.add(disposable);
        return mutableLiveData;
    }

    /**
     * Online, this asks the server for the points of user num. Offline, it posts a
     * UserPointResponse built from num and the point total saved in preferences. For example, a
     * stored "250" gives UserPointResponse(num, 250).
     */
    public final MutableLiveData getUserPoint(Context context, Integer num) {
        MutableLiveData mutableLiveData = new MutableLiveData();
        if (AppUtils.isNetworkAvailable(context)) {
            // The last argument is the literal string "true", as in putFireBaseToken and
            // getLeaderBoard.
            Single observeOn = this.networkServices.getUserPoint(num, "true").subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
            UserPointSuccessHandler successHandler = new UserPointSuccessHandler(mutableLiveData, this);
            IndexedCallbackConsumer indexedCallbackConsumer = new IndexedCallbackConsumer(4, successHandler);
            UserPointErrorHandler errorHandler = new UserPointErrorHandler(mutableLiveData);
            Disposable disposable = observeOn.subscribe(indexedCallbackConsumer, new IndexedCallbackConsumer(5, errorHandler));
            this.compositeDisposable.add(disposable);
            return mutableLiveData;
        }
        // Integer.parseInt throws NumberFormatException when the stored text is empty or not a
        // whole number (for example "12.5"), so this branch needs a saved integer string.
        // postValue hands the value to the main thread, so observers see it only after this method
        // has returned.
        mutableLiveData.postValue(new UserPointResponse(num, Integer.parseInt(((AppPreferencesImpl) this.appSharedPreferences).getUserPoint())));
        return mutableLiveData;
    }

    /**
     * Online, this fetches the passbook image data for the logged-in user. Offline, it posts the
     * two image paths last saved in shared preferences.
     */
    public final MutableLiveData getImage(Context context) {
        MutableLiveData mutableLiveData = new MutableLiveData();
        if (AppUtils.isNetworkAvailable(context)) {
            NetworkServices networkServices = this.networkServices;
            LoginResponseModel loginResponse = ((AppPreferencesImpl) this.appSharedPreferences).getLoginResponse();
            LoginResponseModel.User user;
            Integer userId = (loginResponse == null || (user = loginResponse.getUser()) == null) ? null : user.getUserId();
            // With no login response or user, userId is null and this throws NullPointerException
            // before any request starts. The online branch therefore needs a logged-in user, while
            // the offline branch never reads the user.
            Objects.requireNonNull(userId);
            Single observeOn = networkServices.getPassBookImage(userId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
            ImageSuccessHandler successHandler = new ImageSuccessHandler(mutableLiveData, this);
            IndexedCallbackConsumer indexedCallbackConsumer = new IndexedCallbackConsumer(2, successHandler);
            ImageErrorHandler errorHandler = new ImageErrorHandler(mutableLiveData);
            Disposable disposable = observeOn.subscribe(indexedCallbackConsumer, new IndexedCallbackConsumer(3, errorHandler));
            this.compositeDisposable.add(disposable);
            return mutableLiveData;
        }
        // No network: use the image paths stored in the shared preferences.
        AppPreferencesImpl appPreferences = (AppPreferencesImpl) this.appSharedPreferences;
        // A missing key yields "", and the null checks on the next line also turn a stored null
        // into "", so the offline response never carries a null path.
        String passbookImage = ((SharedPreferences) appPreferences.sharedPreferences.getValue()).getString("passbook_image", "");
        String announcementImage = ((SharedPreferences) appPreferences.sharedPreferences.getValue()).getString("announcement_image", "");
        mutableLiveData.postValue(new PassbookImageResponse(passbookImage == null ? "" : passbookImage, announcementImage != null ? announcementImage : "", false));
        return mutableLiveData;
    }

    /**
     * Sends str together with the logged-in user's id. There is no network check, so the request
     * is attempted whatever the connection state.
     */
    public final MutableLiveData postOffer(String str) {
        MutableLiveData mutableLiveData = new MutableLiveData();
        LoginResponseModel loginResponse = this.appSharedPreferences == null ? null : ((AppPreferencesImpl) this.appSharedPreferences).getLoginResponse();
        LoginResponseModel.User user;
        // The id goes in the path and, as text, in the body. With no logged-in user the path has
        // no id, so the call ends in the error handler.
        Integer userId = (loginResponse == null || (user = loginResponse.getUser()) == null) ? null : user.getUserId();
        // String.valueOf on an Integer picks the Object overload. User 42 gives the body text
        // "42", and a null id gives the four-letter text "null", not an empty string.
        Single observeOn = this.networkServices.postOffer(userId, new OfferRequestModel(str, String.valueOf(userId))).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        PostOfferSuccessHandler successHandler = new PostOfferSuccessHandler(mutableLiveData);
        IndexedCallbackConsumer indexedCallbackConsumer = new IndexedCallbackConsumer(6, successHandler);
        PostOfferErrorHandler errorHandler = new PostOfferErrorHandler(mutableLiveData);
        Disposable disposable = observeOn.subscribe(indexedCallbackConsumer, new IndexedCallbackConsumer(7, errorHandler));
        this.compositeDisposable.add(disposable);
        return mutableLiveData;
    }

    /**
     * Passes the token string and body straight through. No login lookup and no network check are
     * done, so the caller must supply all request data.
     */
    public final MutableLiveData putFireBaseToken(String str, FireBaseRequestBody fireBaseRequestBody) {
        MutableLiveData mutableLiveData = new MutableLiveData();
        Objects.requireNonNull(this.networkServices);
        // Both subscribeOn and observeOn use Schedulers.io(), so the handlers run on a background
        // thread and can only update the LiveData with postValue, because setValue requires the
        // main thread.
        Single observeOn = this.networkServices.putFireBaseToken(str, fireBaseRequestBody, "true").subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        FireBaseTokenSuccessHandler successHandler = new FireBaseTokenSuccessHandler(mutableLiveData);
        IndexedCallbackConsumer indexedCallbackConsumer = new IndexedCallbackConsumer(8, successHandler);
        FireBaseTokenErrorHandler errorHandler = new FireBaseTokenErrorHandler(mutableLiveData);
        Disposable disposable = observeOn.subscribe(indexedCallbackConsumer, new IndexedCallbackConsumer(9, errorHandler));
        this.compositeDisposable.add(disposable);
        return mutableLiveData;
    }

    /**
     * Online, this requests announcements for the logged-in user, with num as an optional filter.
     * Offline, it returns the cached Questions rows and ignores num.
     */
    public final MutableLiveData getAnnouncement(Context context, Integer num) {
        MutableLiveData mutableLiveData = new MutableLiveData();
        if (AppUtils.isNetworkAvailable(context)) {
            AppPreferences appPreferences = this.appSharedPreferences;
            LoginResponseModel loginResponse = ((AppPreferencesImpl) appPreferences).getLoginResponse();
            // Throws NullPointerException when nobody is logged in. A login response without a
            // user fails the same way on the next line, through getUser().getUserId().
            Objects.requireNonNull(loginResponse);
            Integer userId = loginResponse.getUser().getUserId();
            // -1 is sent as null
            if (num == null || num.intValue() == -1) {
                num = null;
            }
            Single<CommonResponseModel<AnnouncementResponse>> subscribeOn = this.networkServices.getAnnouncement(userId, num).subscribeOn(Schedulers.io());
            Single observeOn = subscribeOn.observeOn(Schedulers.io());
            AnnouncementSuccessHandler successHandler = new AnnouncementSuccessHandler(mutableLiveData, this);
            IndexedCallbackConsumer indexedCallbackConsumer = new IndexedCallbackConsumer(10, successHandler);
            AnnouncementErrorHandler errorHandler = new AnnouncementErrorHandler(mutableLiveData);
            Disposable disposable = observeOn.subscribe(indexedCallbackConsumer, new IndexedCallbackConsumer(11, errorHandler));
            this.compositeDisposable.add(disposable);
            return mutableLiveData;
        }
        // No network: read the cached rows from the local database.
        QuestionDao questionDao = this.appDatabase.questionDao();
        // The query has no placeholders, so acquire reserves 0 arguments and every Questions row
        // comes back.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Questions", 0);
        // fromCallable delays running the query until subscription, and subscribeOn moves it to
        // the io pool, so Room is never queried on the calling thread.
        Single observeOn2 = Single.fromCallable(new RoomQueryTask(questionDao, query, 3)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        AnnouncementListHandler successHandler = new AnnouncementListHandler(mutableLiveData);
        IndexedCallbackConsumer indexedCallbackConsumer2 = new IndexedCallbackConsumer(12, successHandler);
        AnnouncementFallbackErrorHandler errorHandler = new AnnouncementFallbackErrorHandler(mutableLiveData);
        Disposable disposable2 = observeOn2.subscribe(indexedCallbackConsumer2, new IndexedCallbackConsumer(13, errorHandler));
        this.compositeDisposable.add(disposable2);
        return mutableLiveData;
    }

    /**
     * Online passes num to the server. Offline ignores it and returns every row of
     * Dash_Achive_Events. The local scheduler is the same Schedulers.io() that is used for
     * observing.
     */
    public final MutableLiveData getAchievement(Context context, Integer num) {
        MutableLiveData mutableLiveData = new MutableLiveData();
        boolean isNetworkAvailable = AppUtils.isNetworkAvailable(context);
        Scheduler scheduler = Schedulers.io();
        if (isNetworkAvailable) {
            NetworkServices networkServices = this.networkServices;
            // num is forwarded as is: unlike getAnnouncement there is no -1 mapping, and no user
            // id is sent.
            Single<CommonResponseModel<AchievementResponse>> achievementDash = networkServices.getAchievementDash(num);
            Objects.requireNonNull(achievementDash);
            Single<CommonResponseModel<AchievementResponse>> subscribeOn = achievementDash.subscribeOn(scheduler);
            Single observeOn = subscribeOn.observeOn(Schedulers.io());
            AchievementSuccessHandler successHandler = new AchievementSuccessHandler(mutableLiveData, this);
            IndexedCallbackConsumer indexedCallbackConsumer = new IndexedCallbackConsumer(16, successHandler);
            AchievementErrorHandler errorHandler = new AchievementErrorHandler(mutableLiveData);
            Disposable disposable = observeOn.subscribe(indexedCallbackConsumer, new IndexedCallbackConsumer(17, errorHandler));
            this.compositeDisposable.add(disposable);
            return mutableLiveData;
        }
        // The DAO and the query are only prepared here; RoomQueryTask runs them once the Single
        // below is subscribed.
        DashAchieveEventDao achievementDao = this.appDatabase.dashAchieveEventDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Dash_Achive_Events", 0);
        Single observeOn2 = Single.fromCallable(new RoomQueryTask(achievementDao, query, 4)).subscribeOn(scheduler).observeOn(Schedulers.io());
        AchievementListHandler successHandler = new AchievementListHandler(mutableLiveData);
        IndexedCallbackConsumer indexedCallbackConsumer2 = new IndexedCallbackConsumer(18, successHandler);
        AchievementRetryErrorHandler errorHandler = new AchievementRetryErrorHandler(mutableLiveData);
        Disposable disposable2 = observeOn2.subscribe(indexedCallbackConsumer2, new IndexedCallbackConsumer(19, errorHandler));
        this.compositeDisposable.add(disposable2);
        return mutableLiveData;
    }

    /**
     * Online, this requests the page named in leaderBoardRequest for its territory part and user.
     * Offline, it reads the cached DashBoardLeader rows whose type equals that territory part,
     * ignoring both user and page.
     */
    public final MutableLiveData getLeaderBoard(Context context, LeaderBoardRequest leaderBoardRequest) {
        MutableLiveData mutableLiveData = new MutableLiveData();
        boolean isNetworkAvailable = AppUtils.isNetworkAvailable(context);
        Scheduler scheduler = Schedulers.io();
        if (isNetworkAvailable) {
            String type = leaderBoardRequest.getTerritoryPart();
            Single subscribeOn = this.networkServices.getLeaderBoard(type, leaderBoardRequest.getUserId(), leaderBoardRequest.getPage(), "true").subscribeOn(scheduler);
            Single observeOn = subscribeOn.observeOn(Schedulers.io());
            // The online success handler receives the request and this repository as well as the
            // LiveData; the offline handler below receives only the LiveData.
            LeaderBoardSuccessHandler successHandler = new LeaderBoardSuccessHandler(leaderBoardRequest, this, mutableLiveData);
            IndexedCallbackConsumer indexedCallbackConsumer = new IndexedCallbackConsumer(22, successHandler);
            LeaderBoardErrorHandler errorHandler = new LeaderBoardErrorHandler(mutableLiveData);
            Disposable disposable = observeOn.subscribe(indexedCallbackConsumer, new IndexedCallbackConsumer(23, errorHandler));
            this.compositeDisposable.add(disposable);
            return mutableLiveData;
        }
        DashBoardLeaderDao leaderboardDao = this.appDatabase.dashBoardLeaderDao();
        String type = leaderBoardRequest.getTerritoryPart();
        // acquire reserves one argument for the single placeholder, and bind positions start at 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DashBoardLeader where type=?", 1);
        // A null territory part binds SQL NULL, and type=NULL is never true in SQL, so such a
        // request finds no rows offline.
        if (type == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, type);
        }
        // This branch builds its callable from the DAO's database field, whereas the other offline
        // branches hand the DAO itself to RoomQueryTask.
        Single observeOn2 = Single.fromCallable(new LeaderboardQueryCallable(leaderboardDao.database, query, 0)).subscribeOn(scheduler).observeOn(Schedulers.io());
        LeaderBoardListHandler successHandler = new LeaderBoardListHandler(mutableLiveData);
        IndexedCallbackConsumer indexedCallbackConsumer2 = new IndexedCallbackConsumer(24, successHandler);
        LeaderBoardFallbackErrorHandler errorHandler = new LeaderBoardFallbackErrorHandler(mutableLiveData);
        Disposable disposable2 = observeOn2.subscribe(indexedCallbackConsumer2, new IndexedCallbackConsumer(25, errorHandler));
        this.compositeDisposable.add(disposable2);
        return mutableLiveData;
    }

    /**
     * Sends the log under the logged-in user's id, or under a null id when preferences, login
     * response or user are missing. There is no network check, so the request is attempted even
     * when offline.
     */
    public final MutableLiveData dailyDeviceLog(DailyDeviceLog dailyDeviceLog) {
        MutableLiveData mutableLiveData = new MutableLiveData();
        LoginResponseModel loginResponse = this.appSharedPreferences == null ? null : ((AppPreferencesImpl) this.appSharedPreferences).getLoginResponse();
        LoginResponseModel.User user;
        Single observeOn = this.networkServices.dailyDeviceLog((loginResponse == null || (user = loginResponse.getUser()) == null) ? null : user.getUserId(), dailyDeviceLog).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        DailyDeviceLogSuccessHandler successHandler = new DailyDeviceLogSuccessHandler(mutableLiveData);
        IndexedCallbackConsumer indexedCallbackConsumer = new IndexedCallbackConsumer(14, successHandler);
        DailyDeviceLogErrorHandler errorHandler = new DailyDeviceLogErrorHandler(mutableLiveData);
        Disposable disposable = observeOn.subscribe(indexedCallbackConsumer, new IndexedCallbackConsumer(15, errorHandler));
        this.compositeDisposable.add(disposable);
        return mutableLiveData;
    }
}
