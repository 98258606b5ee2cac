package com.briroren.retailerloyalty.ui.main.passbook.repo

import androidx.paging.PageKeyedDataSource
import com.briroren.retailerloyalty.ui.main.passbook.model.Entries
import com.briroren.retailerloyalty.util.State

internal class LoadAfterListSuccess(
    val loadParams: PageKeyedDataSource.LoadParams,
    val callback: PageKeyedDataSource.LoadCallback,
    val dataSource: PassbookDataSource
) :
  Function1<List<Entries?>?, Unit> {
  override fun invoke(result: List<Entries?>?) {
    dataSource.setNetworkState(State.DONE)
    // The !! throws on a null list. The next key is the loaded key plus one, e.g. 5 gives 6.
    callback.onPageLoaded(result!!, (loadParams.d as Number).toInt() + 1)
  }

}
