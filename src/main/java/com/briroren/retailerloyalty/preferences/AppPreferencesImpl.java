/*
 * Reads and writes the app's saved state through one SharedPreferences that is opened lazily.
 * Models go in as Gson JSON and come back through fromJson, while the sync time, points, bank
 * coordinates and credentials are plain strings. Every write uses apply(). The first getValue()
 * opens the file, while the UserPrefsListener and the LiveData are built together with the object.
 */
package com.briroren.retailerloyalty.preferences;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.briroren.retailerloyalty.MyApplication;
import com.briroren.retailerloyalty.helper.awsuploader.AwsKeysResponseModel;
import com.briroren.retailerloyalty.ui.user.createaccount.model.GetProfileModel;
import com.briroren.retailerloyalty.ui.user.forgotpassword.model.ChangePasswordResponseModel;
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel;
import com.briroren.retailerloyalty.util.AppUtils;



import kotlin.Lazy;
import kotlin.LazyKt;

import prefs.AppPreferences;
import app.tasks.UserPrefsListener;

/**
 * Stores app state as SharedPreferences strings. Model objects are kept as JSON and read back
 * through gson, so a reader and its writer must use the same key.
 */
public final class AppPreferencesImpl implements AppPreferences {
	public final String prefsName = "GreenLightPlanet";
	/**
	 * Kotlin's lazy with a single initializer is synchronized, so the file is opened only once
	 * even if two threads make the first read at the same time.
	 */
	public final Lazy<SharedPreferences> sharedPreferences;
	public final UserPrefsListener listener;
	public final MutableLiveData<LoginResponseModel> liveData;
	public final MyApplication application;
	public final Gson gson;


	/**
	 * Only stores the dependencies and builds the lazy holder; no preference file is opened here.
	 */
	public AppPreferencesImpl(MyApplication application, Gson gson) {
		this.application = application;
		this.gson = gson;

		// Every read and write goes through sharedPreferences.getValue(), which is why each
		// accessor casts the result to SharedPreferences.
		this.sharedPreferences = LazyKt.lazy(new AppPreferencesPrefs(this));

		// Receives this object before the constructor finishes: sharedPreferences is already set
		// at that point, but listener and liveData are not.
		this.listener = new UserPrefsListener(this);

		this.liveData = new MutableLiveData<>();
	}


	@Override
	public final ChangePasswordResponseModel getChangePassword() {
		// The key must match the one the writer used, letter for letter, or this read finds
		// nothing and gson gets the default "".
		String string = ((SharedPreferences) sharedPreferences.getValue()).getString("CHANGE_PASSS", "");
		// Gson returns null for an empty string, so with nothing saved the result is null rather
		// than an empty model.
		return (ChangePasswordResponseModel) gson.fromJson(string, ChangePasswordResponseModel.class);
	}

	@Override
	public final AwsKeysResponseModel getAwsKeys() {
		String string = ((SharedPreferences) sharedPreferences.getValue()).getString("aws", "");
		// Also null when "aws" is absent. This key is separate from "aws_credentials", which
		// getAwsCredentials reads as a raw string.
		return (AwsKeysResponseModel) gson.fromJson(string, AwsKeysResponseModel.class);
	}

	@Override
	public final String getLoyaltySync() {
		SharedPreferences sharedPreferences = (SharedPreferences) this.sharedPreferences.getValue();

		// If no sync was ever saved, the current date-time is returned, so a first read looks like
		// a sync just happened.
		String string = sharedPreferences.getString("loyaltySync", AppUtils.currentDateTime());
		return (string == null) ? "" : string;
	}

	@Override
	public final GetProfileModel getProfile() {
		String string = ((SharedPreferences) sharedPreferences.getValue()).getString("PROFILE", "");
		return (GetProfileModel) gson.fromJson(string, GetProfileModel.class);
	}

	@Override
	public final LoginResponseModel getLoginResponse() {
		String string = ((SharedPreferences) sharedPreferences.getValue()).getString("user", "");
		// Returns null before a login response is saved. A null model is saved as the JSON text
		// "null", which also reads back as null.
		return (LoginResponseModel) gson.fromJson(string, LoginResponseModel.class);
	}

	@Override
	public final String getUserPoint() {
		// Points are kept as a String. "0" is returned both when the key is absent and when the
		// stored value is null.
		String string = ((SharedPreferences) sharedPreferences.getValue()).getString("user_point", "0");
		return (string == null) ? "0" : string;
	}

	@Override
	public final void saveAwsKeys(AwsKeysResponseModel awsKeysPrefs) {
		// Written under "aws", the same key getAwsKeys reads.
		String json = gson.toJson(awsKeysPrefs);

		SharedPreferences.Editor edit = ((SharedPreferences) sharedPreferences.getValue()).edit();
		edit.putString("aws", json);
		// apply() updates memory at once and writes to disk in the background, so a following get
		// already sees the new value.
		edit.apply();
	}

	@Override
	public final void saveLoyaltySync() {
		// Records the current date-time at the moment of the call; nothing about the sync itself
		// is passed in.
		SharedPreferences.Editor edit = ((SharedPreferences) sharedPreferences.getValue()).edit();

		// Stored in the form AppUtils.currentDateTime produces. getLoyaltySync returns it
		// unchanged.
		edit.putString("loyaltySync", AppUtils.currentDateTime());
		edit.apply();
	}

	@Override
	public final void saveUserPoint(String s) {
		SharedPreferences.Editor edit = ((SharedPreferences) sharedPreferences.getValue()).edit();
		// A null s removes the key, because putString with null acts as remove, so the next
		// getUserPoint returns "0".
		edit.putString("user_point", s);
		edit.apply();
	}

	@Override
	public final void setLoginResponse(LoginResponseModel loginResponse) {
		// Written under "user", the key getLoginResponse reads and the listener watches.
		SharedPreferences.Editor edit = ((SharedPreferences) sharedPreferences.getValue()).edit();
		edit.putString("user", gson.toJson(loginResponse));
		edit.apply();
	}

	@Override
	public final void setChangePassword(ChangePasswordResponseModel changePassword) {
		SharedPreferences.Editor edit = ((SharedPreferences) sharedPreferences.getValue()).edit();
		edit.putString("CHANGE_PASSS", gson.toJson(changePassword));
		edit.apply();
	}

	@Override
	public final String getBankLat() {
		// Coordinates are kept as strings exactly as given. null means none was saved or a null
		// was set, because setting null removes the key.
		return ((SharedPreferences) sharedPreferences.getValue()).getString("bank_lat", null);
	}

	@Override
	public final void setBankLat(String bankLat) {
		((SharedPreferences) sharedPreferences.getValue()).edit().putString("bank_lat", bankLat).apply();
	}

	@Override
	public final String getBankLng() {
		return ((SharedPreferences) sharedPreferences.getValue()).getString("bank_lng", null);
	}

	@Override
	public final void setBankLng(String bankLng) {
		((SharedPreferences) sharedPreferences.getValue()).edit().putString("bank_lng", bankLng).apply();
	}

	@Override
	public final String getAwsCredentials() {
		// Returned exactly as stored, with no Gson step, unlike the "aws" keys model.
		return ((SharedPreferences) sharedPreferences.getValue()).getString("aws_credentials", null);
	}

	@Override
	public final void setAwsCredentials(String awsCredentials) {
		((SharedPreferences) sharedPreferences.getValue()).edit().putString("aws_credentials", awsCredentials).apply();
	}
}
