package prefs;

/**
 * The access and refresh tokens. The graph binds it to
 * com.briroren.retailerloyalty.preferences.AuthPreferencesImpl.
 */
public interface AuthPreferences {
    String getAccessToken();

    String getRefreshToken();

    void saveAccessToken(String token);

    void saveRefreshToken(String token);
}
