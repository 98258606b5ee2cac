/*
 * Handles an error while loading a later page. It logs the database error, sets the data source's
 * network state to OFFLINE, and hands the same params and callback to a PassbookCacheTask with
 * flag 0x1 via initMapper.
 */
package com.briroren.retailerloyalty.ui.main.passbook.repo

import android.util.Log
import androidx.paging.PageKeyedDataSource.LoadParams
import com.briroren.retailerloyalty.ui.main.passbook.model.Entries
import com.briroren.retailerloyalty.util.State
import androidx.paging.PageKeyedDataSource.LoadCallback
import app.passbook.tasks.PassbookCacheTask

internal class LoadAfterOfflineFallback(
    val loadParams: LoadParams<Int>,
    val callback: LoadCallback<Int, Entries>,
    val dataSource: PassbookDataSource
) :
  Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable) {
    Log.d("PassbookRepo", "DB-Error: " + throwable.localizedMessage)
    dataSource.setNetworkState(State.OFFLINE)
    dataSource.initMapper(PassbookCacheTask(dataSource, loadParams, callback, 0x1))
  }

}
