/*
 * postValue lets this run on any thread. If two answers are posted before the main thread handles
 * the first, observers see only the second.
 */
package com.briroren.retailerloyalty.ui.main.rewards.repo

import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.CommonResponseModel

/**
 * The server's answer to an order goes to the purchase screen as it is.
 */
internal class PostStoreOrderSuccess(
    val liveData: MutableLiveData<Any?>
) : Function1<CommonResponseModel<*>, Unit> {
    override fun invoke(response: CommonResponseModel<*>) {
        liveData.postValue(response)
    }
}
