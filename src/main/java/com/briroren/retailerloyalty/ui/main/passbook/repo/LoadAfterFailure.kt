/*
 * Handles an error while loading a later passbook page. It sets the data source's network state to
 * ERROR, then hands the same params and paging callback, with flag 0x0, to a PassbookCacheTask
 * passed to the data source's initMapper.
 */
package com.briroren.retailerloyalty.ui.main.passbook.repo

import androidx.paging.PageKeyedDataSource.LoadParams
import com.briroren.retailerloyalty.ui.main.passbook.model.Entries
import com.briroren.retailerloyalty.util.State
import androidx.paging.PageKeyedDataSource.LoadCallback
import app.passbook.tasks.PassbookCacheTask

internal class LoadAfterFailure(
    val loadParams: LoadParams<Int>,
    val callback: LoadCallback<Int, Entries>,
    val dataSource: PassbookDataSource
) :
  Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable) {
    dataSource.setNetworkState(State.ERROR)
    dataSource.initMapper(PassbookCacheTask(dataSource, loadParams, callback, 0x0))
  }

}
