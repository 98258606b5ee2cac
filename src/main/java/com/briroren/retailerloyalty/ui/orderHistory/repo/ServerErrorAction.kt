/*
 * Reports a failed server fetch by posting an OrderHistoryModel with null data, a null code and
 * false; the error argument itself is ignored.
 */
package com.briroren.retailerloyalty.ui.orderHistory.repo

import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel

class ServerErrorAction(private val liveData: MutableLiveData<OrderHistoryModel>) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val response = OrderHistoryModel(null, null, false)
        liveData.value = response
    }
}
