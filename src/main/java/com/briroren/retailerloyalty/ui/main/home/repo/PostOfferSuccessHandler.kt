/*
 * Logs the NewEmptyParcelable reply under HomeRepo and posts it unchanged; PostOfferErrorHandler
 * posts a new instance of the same type on failure.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.NewEmptyParcelable

internal class PostOfferSuccessHandler(val liveData: MutableLiveData<Any?>) :
    (NewEmptyParcelable) -> Unit {

    override fun invoke(response: NewEmptyParcelable) {
        Log.e("HomeRepo", "POST OFFER respose for new chat $response")
        liveData.postValue(response)
    }
}
