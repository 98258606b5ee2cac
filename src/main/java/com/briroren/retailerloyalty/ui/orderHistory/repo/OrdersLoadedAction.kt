/*
 * Joins the product list captured at construction with the status list it receives when invoked,
 * and posts both in one OrderHistoryModel with 200 and true.
 */
package com.briroren.retailerloyalty.ui.orderHistory.repo

import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel

class OrdersLoadedAction(
    private val liveData: MutableLiveData<OrderHistoryModel>,
    private val orders: List<OrderHistoryModel.OrdersResponseData.Product>
) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The argument must be a list of AvailableOrderStatus; the other response data fields stay
        // null.
        val response =
            OrderHistoryModel(
                OrderHistoryModel.OrdersResponseData(null, orders, null, null, p1 as List<OrderHistoryModel.OrdersResponseData.AvailableOrderStatus>), 200, true
            )
        liveData.value = response
    }
}
