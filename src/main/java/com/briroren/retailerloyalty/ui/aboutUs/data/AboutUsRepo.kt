package com.briroren.retailerloyalty.ui.aboutUs.data

import com.briroren.retailerloyalty.database.AppDatabase
import com.briroren.retailerloyalty.network.NetworkServices
import prefs.AppPreferences
import prefs.AuthPreferences

/**
 * Repository that the Hilt graph builds. Its own issue completes it.
 */
class AboutUsRepo(
    val networkServices: NetworkServices,
    val appDatabase: AppDatabase,
    val appSharedPreferences: AppPreferences,
    val authSharedPreferences: AuthPreferences
)
