/*
 * Handles a finished user-point request. When success is set, it posts the payload to the LiveData
 * and saves the point through AppPreferencesImpl.saveUserPoint; otherwise it does nothing.
 */
package com.briroren.retailerloyalty.ui.main.passbook.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl
import com.briroren.retailerloyalty.ui.main.home.model.UserPointResponse

internal class GetUserPointSuccess(
    val liveData: MutableLiveData<Any?>,
    val repo: PassbookRepo
) :
  Function1<CommonResponseModel<*>, Unit> {
  override fun invoke(response: CommonResponseModel<*>) {
    Log.e("PassbookRepo", "API-Success: ${response.responseData}")
    if (response.success) {
      // If the payload is null, toString on the null point yields the text "null", and that text
      // is what gets saved.
      liveData.postValue(response.responseData)
      (repo.appSharedPreferences as AppPreferencesImpl).saveUserPoint(
          (response.responseData as UserPointResponse?)?.point.toString()
      )
    }
  }

}
