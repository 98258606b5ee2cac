package com.briroren.retailerloyalty.preferences;

import android.content.SharedPreferences;

import checks.NullChecks;

import com.briroren.retailerloyalty.MyApplication;

import app.util.version.Lazy;

import prefs.AuthSharedPreferences;

/**
 * Holds the access and refresh tokens.
 */
public final class AuthPreferences implements AuthSharedPreferences {
    public final Lazy prefs;
    public final MyApplication application;

    public AuthPreferences(MyApplication application) {
        this.application = application;
        this.prefs = kotlin.a_2.b(new AuthPreferences$prefs$1(this));
    }

    @Override
    public final String getRefreshToken() {
        // Returns null, not "", when no refresh token was saved, so callers must check for null.
        return ((SharedPreferences) prefs.getValue()).getString("refresh_token", null);
    }

    @Override
    public final void saveAccessToken(String str) {
        // Null tokens are rejected before anything is written, so these setters never store null.
        NullChecks.checkNotNullParameter(str, "string");

        SharedPreferences.Editor edit = ((SharedPreferences) prefs.getValue()).edit();
        edit.putString("access_token", str);
        edit.apply();
    }

    @Override
    public final void saveRefreshToken(String str) {
        NullChecks.checkNotNullParameter(str, "string");

        SharedPreferences.Editor edit = ((SharedPreferences) prefs.getValue()).edit();
        // apply() is asynchronous on disk, but getRefreshToken sees the new value immediately.
        edit.putString("refresh_token", str);
        edit.apply();
    }
}
