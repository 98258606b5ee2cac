/*
 * On a reply with success true, posts its PassbookImageResponse to LiveData and stores three
 * values from it in SharedPreferences: the passbook header image, the announcement default image
 * and the useNewLocationLogic flag. A reply with success false is only logged, so neither the
 * LiveData nor the stored values change.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl
import com.briroren.retailerloyalty.ui.main.passbook.model.PassbookImageResponse

internal class ImageSuccessHandler(
    private val liveData: MutableLiveData<Any?>,
    private val repo: HomeRepo
) : (CommonResponseModel<PassbookImageResponse>) -> Unit {

    override fun invoke(response: CommonResponseModel<PassbookImageResponse>) {
        Log.e("HomeRepo", "API-Success: ${response.responseData}")
        if (response.success) {
            liveData.postValue(response.responseData)
            // The cast requires appSharedPreferences to be an AppPreferencesImpl. Any other type
            // throws ClassCastException.
            val preferences = repo.appSharedPreferences as AppPreferencesImpl
            // Each value uses its own editor and apply(), which writes asynchronously; null
            // responseData stores empty strings and false.
            val passbookEditor = preferences.sharedPreferences.value.edit()
            passbookEditor.putString(
                "passbook_image",
                response.responseData?.passbook_header_image ?: ""
            )
            passbookEditor.apply()
            val announcementEditor = preferences.sharedPreferences.value.edit()
            announcementEditor.putString(
                "announcement_image",
                response.responseData?.announcement_default_image ?: ""
            )
            announcementEditor.apply()

            Log.e("jhfgkjdgjkd", "${response.responseData?.useNewLocationLogic}")
            val locationEditor = preferences.sharedPreferences.value.edit()
            // The flag is stored under the key FakeLocation, so readers of that key get
            // useNewLocationLogic, defaulting to false.
            locationEditor.putBoolean(
                "FakeLocation",
                response.responseData?.useNewLocationLogic ?: false
            )
            locationEditor.apply()
        }
    }
}
