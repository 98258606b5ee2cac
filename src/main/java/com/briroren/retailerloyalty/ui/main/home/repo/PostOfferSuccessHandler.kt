package com.briroren.retailerloyalty.ui.main.home.repo

import android.util.Log
import androidx.lifecycle.c0_2
import com.briroren.retailerloyalty.common.NewEmptyParcelable

internal class PostOfferSuccessHandler(val liveData: c0_2<Any?>) :
    (NewEmptyParcelable) -> Unit {

    override fun invoke(response: NewEmptyParcelable) {
        Log.e("HomeRepo", "POST OFFER respose for new chat $response")
        // The response goes to liveData as is. The error path sends an empty NewEmptyParcelable
        // instead.
        liveData.i(response)
    }
}
