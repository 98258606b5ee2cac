/*
 * Handles a failed image request by logging its message and posting null, so observers see no
 * image.
 */
package com.briroren.retailerloyalty.ui.main.passbook.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData

internal class GetImageError(
    val liveData: MutableLiveData<Any?>
) :
  Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable) {
    Log.e("PassbookRepo", "API-Error3: " + throwable.localizedMessage)
    liveData.postValue(null)
  }

}
