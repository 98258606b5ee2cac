/*
 * Delivers a list of entries as the first page. It sets the state to DONE, removes null entries,
 * and reports no previous key and a next key of 2.
 */
package com.briroren.retailerloyalty.ui.main.passbook.repo

import com.briroren.retailerloyalty.ui.main.passbook.model.Entries
import com.briroren.retailerloyalty.util.State
import androidx.paging.PageKeyedDataSource.LoadInitialCallback

internal class LoadInitialListSuccess(
    val dataSource: PassbookDataSource,
    val callback: LoadInitialCallback<Int, Entries>
) :
  Function1<List<Entries?>?, Unit> {
  override fun invoke(result: List<Entries?>?) {
    dataSource.setNetworkState(State.DONE)
    // The list must be non-null, or the !! throws.
    callback.onResult(result!!.filterNotNull(), null, 0x2)
  }

}
