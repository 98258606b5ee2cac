/*
 * DbOrdersFetchAction calls this when reading order statuses from the database fails. It logs the
 * error and posts an OrderHistoryModel with null data, 200 and true, so the products already read
 * from the cache are left out of the result.
 */
package com.briroren.retailerloyalty.ui.orderHistory.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel

class StatusLoadErrorAction(
    private val repo: OrderHistoryRepo,
    private val liveData: MutableLiveData<OrderHistoryModel>
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        Log.e(repo.tag, "error in getting statuses ${(p1 as Throwable).localizedMessage}")
        val response = OrderHistoryModel(
            null,
            200,
            true
        )
        liveData.value = response
    }
}
