/*
 * Holds the database, network service, preferences and two LiveData holders shared by the
 * leaderboard tasks. The tasks read database and prefs, and post their results into the LiveData.
 * The constructor rejects null arguments; authSharedPreferences is checked but not kept.
 */
package app.leaderboard;

import androidx.lifecycle.MutableLiveData;

import prefs.AppPreferences;
import prefs.AuthPreferences;

import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.network.NetworkServices;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderBoardLocalSource {
    public final NetworkServices networkServices;

    public final AppDatabase database;

    /**
     * Receives the full built rank list, both "current" and "all_user" rows, from
     * PersistAndFilterTask's default kind.
     */
    public final MutableLiveData rankLiveData;

    /**
     * Receives the current user's rank object from BuildCurrentUserRankTask, which may be null.
     */
    public final MutableLiveData userRankLiveData;

    public final AppPreferences prefs;

    public LeaderBoardLocalSource(NetworkServices networkServices, AppDatabase appDatabase,
                                  AppPreferences appSharedPreferences, AuthPreferences authSharedPreferences) {
        Intrinsics.checkNotNullParameter(networkServices, "networkServices");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(appSharedPreferences, "appSharedPreferences");
        Intrinsics.checkNotNullParameter(authSharedPreferences, "authSharedPreferences");
        this.networkServices = networkServices;
        this.database = appDatabase;
        this.prefs = appSharedPreferences;
        this.rankLiveData = new MutableLiveData();
        this.userRankLiveData = new MutableLiveData();
    }
}
