/*
 * Stateless error callback that only logs, so a single object serves every load that uses it.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import android.util.Log

object LoadInitialDbErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Log.e("LeaderBoardRepo", "DB-Error: " + it.localizedMessage)
    }
}
