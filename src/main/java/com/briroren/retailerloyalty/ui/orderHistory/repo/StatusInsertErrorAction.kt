/*
 * Logs, under the repository's tag, the message of an error raised while inserting order statuses.
 */
package com.briroren.retailerloyalty.ui.orderHistory.repo

import android.util.Log

class StatusInsertErrorAction(private val repo: OrderHistoryRepo) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        Log.e(repo.tag, "error in inserting statuses ----> ${(p1 as Throwable).localizedMessage}")
    }
}
