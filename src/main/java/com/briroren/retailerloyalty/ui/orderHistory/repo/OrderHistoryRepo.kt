/*
 * Fetches the signed-in user's orders page by page from the network, or reads the locally stored
 * ones, and returns each result through a fresh LiveData. Every call subscribes on the io
 * scheduler, delivers on the main thread, and passes the value or the error to a small action
 * object that sets that LiveData. All subscriptions go into one CompositeDisposable, which
 * OrderListViewModel clears when it is cleared.
 */
package com.briroren.retailerloyalty.ui.orderHistory.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.order.db.OrderDao
import com.briroren.retailerloyalty.database.AppDatabase
import com.briroren.retailerloyalty.network.NetworkServices
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import prefs.AppPreferences
import prefs.AuthPreferences

/**
 * The user's store orders: from the server (cached into `ordered_products` and `orders_status`)
 * when online, from that cache otherwise.
 */
class OrderHistoryRepo(
    val networkServices: NetworkServices,
    val appDatabase: AppDatabase,
    val appSharedPreferences: AppPreferences,
    val authSharedPreferences: AuthPreferences
) {
    val tag = "OrderHistoryRepo"
    /**
     * Shared by every call; clear() stops pending requests but leaves the container usable for
     * later ones.
     */
    val disposables = CompositeDisposable()

    /**
     * Read from preferences on every call, so a login change applies to the next request; a null
     * id is passed to the service unchanged.
     */
    private val userId: Int?
        get() = appSharedPreferences.loginResponse?.user?.userId

    /**
     * The first page of the user's orders. status -1 asks for every status (the server takes no
     * status filter).
     */
    fun fetchOrdersByStatus(status: Int): LiveData<OrderHistoryModel> = fetchOrders(1)

    /** One page of the user's orders; the first page also replaces the cache. */
    fun fetchOrders(page: Int): MutableLiveData<OrderHistoryModel> {
        // A new LiveData per call, so each caller observes only its own page.
        val liveData = MutableLiveData<OrderHistoryModel>()
        // Only page 1 goes through ServerOrdersAction; later pages are set on the LiveData
        // directly. Errors on any page go to ServerErrorAction.
        disposables.add(
            networkServices.orderHistory(userId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    if (page == 1) ServerOrdersAction(this, liveData).invoke(model) else liveData.value = model
                }, { ServerErrorAction(liveData).invoke(it) })
        )
        return liveData
    }

    /** The cached orders with the cached statuses. */
    fun fetchAllOrders(): LiveData<OrderHistoryModel> {
        val liveData = MutableLiveData<OrderHistoryModel>()
        // Same threading as fetchOrders, applied to the DAO's getAll.
        disposables.add(
            productDao().getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ DbOrdersFetchAction(this, liveData).invoke(it) }, { DbFetchErrorAction(this, liveData).invoke(it) })
        )
        return liveData
    }

    /**
     * Obtained from the database on each call.
     */
    fun productDao(): OrderDao = appDatabase.orderedProductDao()
}
