package app.callbacks;

import com.google.gson.Gson;
import com.briroren.retailerloyalty.MyApplication;
import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.network.NetworkServices;

import prefs.AppPreferences;
import prefs.AuthPreferences;

/**
 * Keeps its dependencies in final fields. RepoRunnable kind 0 reads appDatabase directly, and
 * RepoLogRunnable reads tag and appDatabase.
 */
public final class MainRepository {
    public final String tag;
    public final w6.a_2 helper;
    public final NetworkServices networkServices;
    public final AppDatabase appDatabase;
    public final Gson gson;
    public final AppPreferences appPrefs;
    public final AuthPreferences authPrefs;

    public MainRepository(NetworkServices networkServices, AppDatabase appDatabase, Gson gson,
                          AppPreferences appSharedPreferences, AuthPreferences authSharedPreferences,
                          MyApplication myApplication) {
        // A fixed tag that RepoLogRunnable uses for its log lines.
        this.tag = "MainRepo";
        this.helper = new w6.a_2();

        // gson is not among the arguments given to r, so it is stored as passed, null included.
        x7.b_2.r(networkServices, "networkServices");
        x7.b_2.r(appDatabase, "appDatabase");
        x7.b_2.r(appSharedPreferences, "appSharedPreferences");
        x7.b_2.r(authSharedPreferences, "authSharedPreferences");
        x7.b_2.r(myApplication, "myApplication");

        this.networkServices = networkServices;
        this.appDatabase = appDatabase;
        this.gson = gson;
        this.appPrefs = appSharedPreferences;
        this.authPrefs = authSharedPreferences;
    }
}
