package splashrepo

import com.briroren.retailerloyalty.database.AppDatabase
import com.briroren.retailerloyalty.network.NetworkServices
import prefs.AppPreferences
import prefs.AuthPreferences

/**
 * Data source of the splash screen: tells whether a user is stored on the device.
 */
class SplashRepo(
    val networkServices: NetworkServices,
    val appDatabase: AppDatabase,
    val appSharedPreferences: AppPreferences,
    val authSharedPreferences: AuthPreferences
) {
    /**
     * True when a login response is stored under the preference key "user".
     */
    fun isUserLoggedIn(): Boolean = appSharedPreferences.loginResponse != null
}
