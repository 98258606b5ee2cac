/*
 * Keeps the access and refresh tokens as plain strings in SharedPreferences, which the lazy holder
 * opens on first use. The getters return null until a save, and each save replaces the previous
 * token under its key.
 */
package com.briroren.retailerloyalty.preferences;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.briroren.retailerloyalty.MyApplication;

import prefs.AuthPreferences;

/**
 * Holds the access and refresh tokens.
 */
public final class AuthPreferencesImpl implements AuthPreferences {
    public final Lazy<SharedPreferences> sharedPreferences;
    public final MyApplication application;

    public AuthPreferencesImpl(MyApplication application) {
        this.application = application;
        // LazyKt.lazy is synchronized, so concurrent first reads share one instance; nothing is
        // opened in the constructor.
        this.sharedPreferences = LazyKt.lazy(new AuthPreferencesPrefs(this));
    }

    @Override
    public final String getAccessToken() {
        return ((SharedPreferences) sharedPreferences.getValue()).getString("access_token", null);
    }

    @Override
    public final String getRefreshToken() {
        // Returns null, not "", when no refresh token was saved, so callers must check for null.
        return ((SharedPreferences) sharedPreferences.getValue()).getString("refresh_token", null);
    }

    @Override
    public final void saveAccessToken(String str) {
        // Null tokens are rejected before anything is written, so these setters never store null.
        Intrinsics.checkNotNullParameter(str, "string");

        // Any non-null string is stored as it is, with no check of format or length.
        SharedPreferences.Editor edit = ((SharedPreferences) sharedPreferences.getValue()).edit();
        edit.putString("access_token", str);
        edit.apply();
    }

    @Override
    public final void saveRefreshToken(String str) {
        Intrinsics.checkNotNullParameter(str, "string");

        SharedPreferences.Editor edit = ((SharedPreferences) sharedPreferences.getValue()).edit();
        // apply() is asynchronous on disk, but getRefreshToken sees the new value immediately.
        edit.putString("refresh_token", str);
        edit.apply();
    }
}
