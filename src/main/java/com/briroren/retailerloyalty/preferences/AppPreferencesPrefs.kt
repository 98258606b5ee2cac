/*
 * Supplies the private app SharedPreferences file and registers the AppPreferencesImpl listener on
 * every invoke, so changes to this file reach it.
 */
package com.briroren.retailerloyalty.preferences

import android.content.Context
import android.content.SharedPreferences

internal class AppPreferencesPrefs(private val appPreferences: AppPreferencesImpl) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return appPreferences.application.getSharedPreferences("my_app_prefs", Context.MODE_PRIVATE)
            .apply { registerOnSharedPreferenceChangeListener(appPreferences.listener) }
    }
}
