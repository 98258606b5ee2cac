package com.briroren.retailerloyalty.ui.main.home.repo

import android.support.v4.media.a_2
import com.briroren.retailerloyalty.util.State

/**
 * Logs a failed rank build and marks the page load as ERROR.
 */
class LoadAfterErrorHandler(private val stateHolder: LeaderBoardDataSource) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        a_2.z("DB-Error: ", it.localizedMessage, "LeaderBoardRepo")
        stateHolder.setState(State.ERROR)
    }
}
