package app.di;

import com.google.gson.Gson;
import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.network.NetworkServices;

import prefs.AppPreferences;
import prefs.AuthPreferences;

/**
 * Holds the network, Gson and preference objects passed in. Each is final and set only in the
 * constructor.
 */
public final class AppModule {
    public final io.reactivex.disposables.CompositeDisposable cache = new io.reactivex.disposables.CompositeDisposable();
    public final NetworkServices networkServices;
    public final Gson gson;
    public final AppPreferences preferences;
    public final AuthPreferences authPreferences;

    public AppModule(NetworkServices networkServices, AppDatabase
            appDatabase, Gson gson, AppPreferences preferences, AuthPreferences authPreferences) {
        this.networkServices = networkServices;
        this.gson = gson;
        this.preferences = preferences;
        this.authPreferences = authPreferences;
    }

}
