package app.di;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.common.ErrorHandler;
import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.network.NetworkServices;
import com.briroren.retailerloyalty.ui.user.login.model.LoginRequestModel;
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import prefs.AppPreferences;
import prefs.AuthPreferences;

/**
 * The log-in repository (the graph's loginRepo()).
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

    /** Sends the log-in call; the reply, or the failure as a reply, is posted to the holder. */
    public final MutableLiveData<CommonResponseModel<LoginResponseModel>> login(LoginRequestModel model) {
        MutableLiveData<CommonResponseModel<LoginResponseModel>> liveData = new MutableLiveData<>();
        Disposable disposable = networkServices.login(model, "true")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(liveData::postValue,
                        e -> ErrorHandler.handleError(gson, e, "LoginRepo", "login", liveData));
        cache.add(disposable);
        return liveData;
    }

    /** Keeps the reply under "user" and the two tokens in the auth preferences. */
    public final void saveLogin(LoginResponseModel response) {
        preferences.setLoginResponse(response);
        if (response.getAccess() != null) {
            authPreferences.saveAccessToken(response.getAccess());
        }
        if (response.getRefresh() != null) {
            authPreferences.saveRefreshToken(response.getRefresh());
        }
    }
}
