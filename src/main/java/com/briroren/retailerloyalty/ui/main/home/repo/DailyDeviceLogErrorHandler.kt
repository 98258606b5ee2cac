/*
 * On any error, logs the message under HomeRepo and posts a new NewEmptyParcelable, so observers
 * receive the same type as on success.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.NewEmptyParcelable

internal class DailyDeviceLogErrorHandler(val liveData: MutableLiveData<Any?>) :
    (Throwable) -> Unit {

    override fun invoke(error: Throwable) {

        Log.e("HomeRepo", "error in new OFFER POST ${error.localizedMessage}")
        liveData.postValue(NewEmptyParcelable())
    }
}
