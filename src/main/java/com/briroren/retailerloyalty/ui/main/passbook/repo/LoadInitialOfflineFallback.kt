/*
 * Handles an error on the first page. It logs the database error, sets the data source's network
 * state to OFFLINE, and hands the initial params and callback to a PassbookLoadTask with flag 0x1
 * via initMapper.
 */
package com.briroren.retailerloyalty.ui.main.passbook.repo

import android.util.Log
import com.briroren.retailerloyalty.ui.main.passbook.model.Entries
import com.briroren.retailerloyalty.util.State
import androidx.paging.PageKeyedDataSource.LoadInitialParams
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import app.passbook.tasks.PassbookLoadTask

internal class LoadInitialOfflineFallback(
    val dataSource: PassbookDataSource,
    val retryTarget: LoadInitialParams<Int>,
    val callback: LoadInitialCallback<Int, Entries>
) :
  Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable) {
    Log.d("PassbookRepo", "DB-Error: " + throwable.localizedMessage)
    dataSource.setNetworkState(State.OFFLINE)
    dataSource.initMapper(PassbookLoadTask(dataSource, retryTarget, callback, 0x1))
  }

}
