/*
 * Declares reads and writes for stored app state: the password-change and login responses, AWS
 * keys and a credentials string, a loyalty sync marker, the profile, a bank coordinate pair and
 * the user's points, each held as a model object or a String.
 */
package prefs;

import com.briroren.retailerloyalty.helper.awsuploader.AwsKeysResponseModel;
import com.briroren.retailerloyalty.ui.user.createaccount.model.GetProfileModel;
import com.briroren.retailerloyalty.ui.user.forgotpassword.model.ChangePasswordResponseModel;
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel;

/**
 * The app's stored state (user, profile, points, sync times, keys). The graph binds it to
 * com.briroren.retailerloyalty.preferences.AppPreferencesImpl.
 */
public interface AppPreferences {
    ChangePasswordResponseModel getChangePassword();

    void setChangePassword(ChangePasswordResponseModel changePassword);

    AwsKeysResponseModel getAwsKeys();

    void saveAwsKeys(AwsKeysResponseModel awsKeys);

    String getAwsCredentials();

    void setAwsCredentials(String awsCredentials);

    String getLoyaltySync();

    /**
     * Takes no argument, so the implementation produces the sync value itself.
     */
    void saveLoyaltySync();

    /**
     * The profile has a getter only; nothing in this interface writes it.
     */
    GetProfileModel getProfile();

    LoginResponseModel getLoginResponse();

    void setLoginResponse(LoginResponseModel loginResponse);

    /**
     * Latitude and longitude are separate Strings, so numeric use needs parsing.
     */
    String getBankLat();

    void setBankLat(String bankLat);

    String getBankLng();

    void setBankLng(String bankLng);

    String getUserPoint();

    void saveUserPoint(String point);
}
