package loginrepo;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.common.ErrorHandler;
import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.network.NetworkServices;
import com.briroren.retailerloyalty.ui.user.login.model.LoginRequestModel;
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel;

import prefs.AppPreferences;
import prefs.AuthPreferences;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends the log-in call. The result holder is posted from the network thread; storing the user and
 * the tokens is left to the screen that observes it.
 */
public final class LoginRepo {
    public final String tag = "LoginRepo";
    public final CompositeDisposable cache = new CompositeDisposable();
    public final NetworkServices networkServices;
    public final Gson gson;
    public final AppPreferences preferences;
    public final AuthPreferences authPreferences;

    public LoginRepo(NetworkServices networkServices, AppDatabase appDatabase, Gson gson,
                     AppPreferences preferences, AuthPreferences authPreferences) {
        this.networkServices = networkServices;
        this.gson = gson;
        this.preferences = preferences;
        this.authPreferences = authPreferences;
    }

    public final MutableLiveData<CommonResponseModel<LoginResponseModel>> login(LoginRequestModel model) {
        MutableLiveData<CommonResponseModel<LoginResponseModel>> liveData = new MutableLiveData<>();
        Disposable disposable = networkServices.login(model, "true")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(liveData::postValue,
                        e -> ErrorHandler.handleError(gson, e, tag, "login", liveData));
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
