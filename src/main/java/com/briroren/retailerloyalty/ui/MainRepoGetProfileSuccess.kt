/*
 * Handles a successful profile response: it caches the response data as JSON in shared preferences
 * under a fixed key, then posts the whole response to the LiveData the caller observes.
 */
package com.briroren.retailerloyalty.ui

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.callbacks.MainRepository
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl
import com.briroren.retailerloyalty.ui.user.createaccount.model.GetProfileModel

internal class MainRepoGetProfileSuccess(private val repo: MainRepository, private val liveData: MutableLiveData<CommonResponseModel<*>>) : (CommonResponseModel<*>) -> Unit {
    override fun invoke(it: CommonResponseModel<*>) {
        Log.e("90900-=-=-=- ", it.toString())
        // The cast requires the repository's preferences to be AppPreferencesImpl; any other type
        // throws ClassCastException here, before anything is saved or posted.
        val appPrefs = repo.appPrefs as AppPreferencesImpl
        // Stores the profile as JSON under "PROFILE"
        val profileJson = appPrefs.gson.toJson(it.responseData as GetProfileModel?)
        // If responseData is null, Gson serialises it as the text "null", and that text is what
        // gets stored.
        val editor = appPrefs.sharedPreferences.value.edit()
        editor.putString("PROFILE", profileJson)
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()
        // The preferences are written before observers see the response, posted to the main thread.
        liveData.postValue(it)
    }
}
