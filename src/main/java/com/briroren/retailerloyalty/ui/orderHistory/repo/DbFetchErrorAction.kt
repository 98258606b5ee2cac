/*
 * Handles a failed database read of order history by logging the error and posting an
 * OrderHistoryModel with null data and the values 200 and true.
 */
package com.briroren.retailerloyalty.ui.orderHistory.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel

class DbFetchErrorAction(
    private val repo: OrderHistoryRepo,
    private val liveData: MutableLiveData<OrderHistoryModel>
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The argument is cast to Throwable, so any other type throws here before anything is
        // posted.
        Log.e(repo.tag, "error while fetching data from db ${(p1 as Throwable).localizedMessage}")
        val response = OrderHistoryModel(
            null,
            200,
            true
        )
        liveData.value = response
    }
}
