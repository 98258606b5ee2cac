/*
 * Handles an error while loading the first passbook page. It sets the data source's network state
 * to ERROR and passes the original initial params and callback to a PassbookLoadTask with flag 0
 * through initMapper.
 */
package com.briroren.retailerloyalty.ui.main.passbook.repo

import com.briroren.retailerloyalty.ui.main.passbook.model.Entries
import com.briroren.retailerloyalty.util.State
import androidx.paging.PageKeyedDataSource.LoadInitialParams
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import app.passbook.tasks.PassbookLoadTask

internal class LoadInitialFailure(
    val dataSource: PassbookDataSource,
    val retryTarget: LoadInitialParams<Int>,
    val callback: LoadInitialCallback<Int, Entries>
) :
  Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable) {
    dataSource.setNetworkState(State.ERROR)
    dataSource.initMapper(PassbookLoadTask(dataSource, retryTarget, callback, 0))

  }

}
