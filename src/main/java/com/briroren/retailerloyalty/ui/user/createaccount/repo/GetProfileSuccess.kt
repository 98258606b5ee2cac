/*
 * After a successful profile fetch, writes the profile as JSON under the "PROFILE" key in shared
 * preferences and then posts the whole response to liveData. The repository's preferences must be
 * AppPreferencesImpl, or the cast throws. A null responseData is written as the JSON literal null,
 * because Gson serializes null that way.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl
import com.briroren.retailerloyalty.ui.user.createaccount.model.GetProfileModel

class GetProfileSuccess(private val liveData: MutableLiveData<CommonResponseModel<*>?>, private val repo: CreateAccountRepo) : (CommonResponseModel<*>) -> Unit {
    override fun invoke(p1: CommonResponseModel<*>) {
        Log.e("90955-=-=-=- ", p1.toString())
        // store the profile as JSON in the shared preferences
        val preferences = repo.preferences as AppPreferencesImpl
        // responseData must be a GetProfileModel or null, otherwise the cast throws.
        val profileJson = preferences.gson.toJson(p1.responseData as GetProfileModel?)
        val editor = preferences.sharedPreferences.value.edit()
        editor.putString("PROFILE", profileJson)
        // apply updates the in-memory preferences at once, so readers after the post below already
        // see the stored profile.
        editor.apply()

        liveData.postValue(p1)
    }
}
