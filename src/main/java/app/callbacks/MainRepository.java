/*
 * Holder for what repository work needs: network services, the app database, Gson and two
 * preference stores, plus a fixed log tag and a CompositeDisposable. It has no methods of its own;
 * RepoLogRunnable and RepoRunnable read its tag and appDatabase fields directly.
 */
package app.callbacks;

import com.google.gson.Gson;
import com.briroren.retailerloyalty.MyApplication;
import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.network.NetworkServices;

import prefs.AppPreferences;
import prefs.AuthPreferences;

public final class MainRepository {
    public final String tag;
    /**
     * Starts empty for each repository; no method here adds to it or disposes it.
     */
    public final io.reactivex.disposables.CompositeDisposable helper;
    public final NetworkServices networkServices;
    public final AppDatabase appDatabase;
    public final Gson gson;
    public final AppPreferences appPrefs;
    public final AuthPreferences authPrefs;

    public MainRepository(NetworkServices networkServices, AppDatabase appDatabase, Gson gson,
                          AppPreferences appSharedPreferences, AuthPreferences authSharedPreferences,
                          MyApplication myApplication) {
        // The tag is the same for every instance and becomes the log tag used by RepoLogRunnable.
        this.tag = "MainRepo";
        this.helper = new io.reactivex.disposables.CompositeDisposable();

        // gson is the only stored argument that is not null-checked, so a null Gson is accepted
        // and stored, while any other null argument throws before a field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkServices, "networkServices");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appSharedPreferences, "appSharedPreferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authSharedPreferences, "authSharedPreferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myApplication, "myApplication");

        this.networkServices = networkServices;
        this.appDatabase = appDatabase;
        this.gson = gson;
        this.appPrefs = appSharedPreferences;
        this.authPrefs = authSharedPreferences;
    }
}
