/*
 * Handles a finished image request. When success is set, it posts the payload to the LiveData and
 * stores the two image fields of the PassbookImageResponse in shared preferences, under
 * "passbook_image" and "announcement_image". When success is false, nothing is posted or stored.
 * The repo supplies the preferences object, which is cast to AppPreferencesImpl to reach its
 * editor.
 */
package com.briroren.retailerloyalty.ui.main.passbook.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl
import com.briroren.retailerloyalty.ui.main.passbook.model.PassbookImageResponse

internal class GetImageSuccess(
    val liveData: MutableLiveData<Any?>,
    val repo: PassbookRepo
) :
  Function1<CommonResponseModel<*>, Unit> {
  override fun invoke(response: CommonResponseModel<*>) {
    Log.e("PassbookRepo", "API-Success: ${response.responseData}")
    if (response.success) {
      liveData.postValue(response.responseData)
      val appPreferences = repo.appSharedPreferences

      // A null payload or a missing field is stored as an empty string rather than skipped.
      val passbookImage = (response.responseData as PassbookImageResponse?)?.passbook_header_image
      val passbookEditor = (appPreferences as AppPreferencesImpl).sharedPreferences.value.edit()
      passbookEditor.putString("passbook_image", passbookImage ?: "")
      passbookEditor.apply()

      val announcementImage =
        (response.responseData as PassbookImageResponse?)?.announcement_default_image
      val announcementEditor = (repo.appSharedPreferences as AppPreferencesImpl).sharedPreferences.value.edit()
      announcementEditor.putString("announcement_image", announcementImage ?: "")
      announcementEditor.apply()
    }
  }

}
