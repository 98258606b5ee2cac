/*
 * Keeps the order list's accumulated rows and paging state across pages. loadMoreOrders asks the
 * repository for nextPage and observes the result through a DispatchingCallback.
 * onOrderHistoryResponse records the returned next page, appends the products and republishes the
 * whole list on responseLiveData. isLoading keeps at most one page request in flight.
 */
package com.briroren.retailerloyalty.ui.orderHistory.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.privacysandbox.ads.adservices.java.internal.DispatchingCallback
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel
import com.briroren.retailerloyalty.ui.orderHistory.repo.OrderHistoryRepo
import com.briroren.retailerloyalty.ui.orderHistory.ui.OrderHistoryActivity

/**
 * The order list: the products shown so far, the statuses an order goes through, and the next
 * page to ask for (-1 when there is none).
 */
class OrderListViewModel(val repo: OrderHistoryRepo) : ViewModel() {
    /**
     * Starts at -1, so loadMoreOrders does nothing until nextPage is set to a real page.
     */
    @JvmField
    var nextPage: Int = -1
    @JvmField
    val availableStatus = ArrayList<OrderHistoryModel.OrdersResponseData.AvailableOrderStatus>()
    /**
     * Rows accumulate across pages and are never removed here; the same list instance is posted
     * each time.
     */
    @JvmField
    val products = ArrayList<Any>()
    @JvmField
    val responseLiveData = MutableLiveData<ArrayList<Any>>()
    @JvmField
    var isLoading = false

    val isLastPage: Boolean
        get() = nextPage == -1

    /**
     * The scroll listener's way to the next page, if there is one and none is on its way; the page
     * arrives on responseLiveData.
     */
    fun loadMoreOrders(activity: OrderHistoryActivity, owner: LifecycleOwner) {
        // Example: with nextPage 3 and nothing loading, page 3 is requested, and isLoading stays
        // true until the response handler resets it.
        if (isLoading || isLastPage) return
        isLoading = true
        repo.fetchOrders(nextPage).observe(owner, DispatchingCallback(9, activity, this))
    }

    override fun onCleared() {
        // Clears every pending repository subscription, including page requests still in flight.
        repo.disposables.clear()
    }

    companion object {
        /** Appends a further page of orders to the list. */
        @JvmStatic
        fun onOrderHistoryResponse(activity: OrderHistoryActivity?, viewModel: OrderListViewModel, model: OrderHistoryModel?) {
            // Reset first, even on failure, so the next scroll can try again; a failed page leaves
            // nextPage unchanged, so the retry asks for the same page.
            viewModel.isLoading = false
            val data = model?.responseData
            if (model?.success == true && data != null) {
                // A null next marks the end: next 4 sets nextPage to 4, while next null sets -1
                // and isLastPage becomes true.
                viewModel.nextPage = data.next ?: -1
                viewModel.products.addAll(data.products as List<Any>)
                viewModel.responseLiveData.value = viewModel.products
            }
        }
    }
}
