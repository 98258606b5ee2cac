package com.briroren.retailerloyalty.ui.main.passbook.repo

import android.support.v4.media.a_2
import androidx.lifecycle.MutableLiveData

internal class GetImageError(
    val liveData: MutableLiveData<Any?>
) :
  Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable) {
    a_2.C("API-Error3: ", throwable.localizedMessage, "PassbookRepo")
    // A failure passes null where success passes the response data.
    liveData.postValue(null)
  }

}
