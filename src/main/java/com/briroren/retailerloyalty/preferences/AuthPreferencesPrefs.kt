/*
 * Opens the private auth SharedPreferences file for AuthPreferencesImpl; unlike the app file, no
 * change listener is registered.
 */
package com.briroren.retailerloyalty.preferences

import android.content.Context
import android.content.SharedPreferences

internal class AuthPreferencesPrefs(private val authPreferences: AuthPreferencesImpl) :
    () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return authPreferences.application.getSharedPreferences("my_auth_prefs", Context.MODE_PRIVATE)
    }
}
