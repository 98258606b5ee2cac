package com.briroren.retailerloyalty.preferences;

import android.content.SharedPreferences;

import androidx.lifecycle.c0_2;

import com.google.gson.Gson;
import com.briroren.retailerloyalty.MyApplication;
import com.briroren.retailerloyalty.helper.awsuploader.AwsKeysResponseModel;
import com.briroren.retailerloyalty.ui.user.createaccount.model.GetProfileModel;
import com.briroren.retailerloyalty.ui.user.forgotpassword.model.ChangePasswordResponseModel;
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel;
import com.briroren.retailerloyalty.util.AppUtils;

import app.util.version.Lazy;

import dates.DateFormats;

import java.text.SimpleDateFormat;

import prefs.AppSharedPreferences;
import app.tasks.UserPrefsListener;

/**
 * Stores app state as SharedPreferences strings. Model objects are kept as JSON and read back
 * through gson, so a reader and its writer must use the same key.
 */
public final class AppPreferences implements AppSharedPreferences {
	public final String prefsName = "GreenLightPlanet";
	public final Lazy prefs;
	public final UserPrefsListener listener;
	public final c0_2 liveData;
	public final MyApplication application;
	public final Gson gson;


	public AppPreferences(MyApplication application, Gson gson) {
		this.application = application;
		this.gson = gson;

		// Every read and write goes through prefs.getValue(), which is why each accessor casts the
		// result to SharedPreferences.
		this.prefs = kotlin.a_2.b(new AppPreferences$prefs$1(this));

		this.listener = new UserPrefsListener(this);

		this.liveData = new c0_2();
	}


	@Override
	public final ChangePasswordResponseModel getChangePassword() {
		// The key must match the one the writer used, letter for letter, or this read finds
		// nothing and gson gets the default "".
		String string = ((SharedPreferences) prefs.getValue()).getString("CHANGE_PASSS", "");
		return (ChangePasswordResponseModel) gson.b(ChangePasswordResponseModel.class, string);
	}

	@Override
	public final AwsKeysResponseModel getAwsKeys() {
		String string = ((SharedPreferences) prefs.getValue()).getString("aws", "");
		return (AwsKeysResponseModel) gson.b(AwsKeysResponseModel.class, string);
	}

	@Override
	public final String getLoyaltySync() {
		SharedPreferences sharedPreferences = (SharedPreferences) prefs.getValue();
		SimpleDateFormat simpleDateFormat = DateFormats.dateFormat;

		// If no sync was ever saved, the current date-time is returned, so a first read looks like
		// a sync just happened.
		String string = sharedPreferences.getString("loyaltySync", AppUtils.currentDateTime());
		return (string == null) ? "" : string;
	}

	@Override
	public final GetProfileModel getProfile() {
		String string = ((SharedPreferences) prefs.getValue()).getString("PROFILE", "");
		return (GetProfileModel) gson.b(GetProfileModel.class, string);
	}

	@Override
	public final LoginResponseModel getLoginResponse() {
		String string = ((SharedPreferences) prefs.getValue()).getString("user", "");
		return (LoginResponseModel) gson.b(LoginResponseModel.class, string);
	}

	@Override
	public final String getUserPoint() {
		// Points are kept as a String. "0" is returned both when the key is absent and when the
		// stored value is null.
		String string = ((SharedPreferences) prefs.getValue()).getString("user_point", "0");
		return (string == null) ? "0" : string;
	}

	@Override
	public final void saveAwsKeys(AwsKeysResponseModel awsKeysPrefs) {
		// Written under "aws", the same key getAwsKeys reads.
		String json = gson.g(awsKeysPrefs);

		SharedPreferences.Editor edit = ((SharedPreferences) prefs.getValue()).edit();
		edit.putString("aws", json);
		// apply() updates memory at once and writes to disk in the background, so a following get
		// already sees the new value.
		edit.apply();
	}

	@Override
	public final void saveLoyaltySync() {
		SharedPreferences.Editor edit = ((SharedPreferences) prefs.getValue()).edit();
		SimpleDateFormat simpleDateFormat = DateFormats.dateFormat;

		// Stored in the form AppUtils.currentDateTime produces. getLoyaltySync returns it
		// unchanged.
		edit.putString("loyaltySync", AppUtils.currentDateTime());
		edit.apply();
	}

	@Override
	public final void saveUserPoint(String s) {
		SharedPreferences.Editor edit = ((SharedPreferences) prefs.getValue()).edit();
		edit.putString("user_point", s);
		edit.apply();
	}
}
