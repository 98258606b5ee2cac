/*
 * Listens for SharedPreferences changes and, for the "user" key alone, pushes a freshly read login
 * response into the owner's liveData.
 */
package app.tasks;

import android.content.SharedPreferences;

import com.briroren.retailerloyalty.preferences.AppPreferencesImpl;

public final class UserPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final AppPreferencesImpl owner;

    public UserPrefsListener(AppPreferencesImpl appPreferences) {
        this.owner = appPreferences;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        AppPreferencesImpl preferences = this.owner;
        // Only a change of the "user" key refreshes the login response
        if (str != null && str.hashCode() == 3599307 && str.equals("user")) {
            AppPreferencesImpl appPreferences = preferences;
            // setValue needs the main thread, and Android delivers preference change callbacks
            // there.
            preferences.liveData.setValue(appPreferences.getLoginResponse());
        }
    }
}
