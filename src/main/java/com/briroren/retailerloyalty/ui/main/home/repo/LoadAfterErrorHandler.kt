/*
 * Error callback for the rank-building step of a later page; it only logs and sets ERROR, starting
 * no further task.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import android.util.Log
import com.briroren.retailerloyalty.util.State

class LoadAfterErrorHandler(private val stateHolder: LeaderBoardDataSource) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Log.e("LeaderBoardRepo", "DB-Error: " + it.localizedMessage)
        stateHolder.setState(State.ERROR)
    }
}
