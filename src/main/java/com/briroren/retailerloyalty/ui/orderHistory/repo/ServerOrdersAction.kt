/*
 * Handles a successful order history response from the server: it refreshes the cached products
 * and statuses in the database and posts the model. Each refresh is a Completable that deletes all
 * rows on the io scheduler and then runs OrderHistoryInsertTask with the new list. That task gets
 * 0 with the product list and 1 with the status list. Both subscriptions go into the repository's
 * disposables.
 */
package com.briroren.retailerloyalty.ui.orderHistory.repo

import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import app.orderhistory.task.OrderHistoryInsertTask

class ServerOrdersAction(
    private val repo: OrderHistoryRepo,
    private val liveData: MutableLiveData<OrderHistoryModel>
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val model = p1 as OrderHistoryModel
        // responseData must be non-null; a null throws before any database work starts.
        val productList = model.responseData!!.products
        val statusList = model.responseData!!.availableStatus

        repo.disposables.addAll(
            Completable.fromAction {
                repo.productDao().deleteAll()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(OrderHistoryInsertTask(repo, productList, 0)) { ProductInsertErrorAction(repo)(it) }
        )
        repo.disposables.addAll(
            Completable.fromAction {
                repo.appDatabase.orderStatusDao().deleteAll()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    OrderHistoryInsertTask(
                        repo,
                        statusList, 1
                    )
                ) { StatusInsertErrorAction(repo)(it) }
        )

        // The model is posted at once, without waiting for the background delete and insert, so a
        // cache read right after may still see the old rows.
        liveData.value = model
    }
}
