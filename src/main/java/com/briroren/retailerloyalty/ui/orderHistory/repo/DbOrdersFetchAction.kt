package com.briroren.retailerloyalty.ui.orderHistory.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DbOrdersFetchAction(
    private val repo: OrderHistoryRepo,
    private val liveData: MutableLiveData<OrderHistoryModel>
) :
    (Any?) -> Unit {
    /**
     * p1 is the cached product list. That list may be empty, in which case no last element is logged
     * and statuses are still queried.
     */
    override fun invoke(p1: Any?) {
        val orders: List<OrderHistoryModel.OrdersResponseData.Product> =
            p1 as List<OrderHistoryModel.OrdersResponseData.Product>

        Log.e(repo.tag, "found data as--------->  ${orders.lastOrNull()?.loyaltyCode}")
        // Statuses come from a second query, so orders and statuses reach observers together.
        repo.appDatabase.orderStatusDao()
            .getStatus().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ OrdersLoadedAction(liveData, orders)(it) }, { StatusLoadErrorAction(repo, liveData)(it) })
    }
}
