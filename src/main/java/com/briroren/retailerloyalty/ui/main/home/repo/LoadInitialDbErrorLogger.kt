package com.briroren.retailerloyalty.ui.main.home.repo

import android.support.v4.media.a_2

/**
 * Only logs. Unlike the other error handlers, it leaves the load state unchanged.
 */
object LoadInitialDbErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        a_2.z("DB-Error: ", it.localizedMessage, "LeaderBoardRepo")
    }
}
