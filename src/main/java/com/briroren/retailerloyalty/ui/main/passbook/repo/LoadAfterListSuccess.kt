/*
 * Delivers a list of passbook entries as a later page. It sets the network state to DONE, drops
 * null entries and passes the rest to the paging callback along with the next key.
 */
package com.briroren.retailerloyalty.ui.main.passbook.repo

import androidx.paging.PageKeyedDataSource.LoadParams
import com.briroren.retailerloyalty.ui.main.passbook.model.Entries
import com.briroren.retailerloyalty.util.State
import androidx.paging.PageKeyedDataSource.LoadCallback

internal class LoadAfterListSuccess(
    val loadParams: LoadParams<Int>,
    val callback: LoadCallback<Int, Entries>,
    val dataSource: PassbookDataSource
) :
  Function1<List<Entries?>?, Unit> {
  override fun invoke(result: List<Entries?>?) {
    dataSource.setNetworkState(State.DONE)
    // The list must be non-null for the !! to pass. The adjacent key is the requested key plus
    // one, so key 3 yields key 4.
    callback.onResult(result!!.filterNotNull(), (loadParams.key as Number).toInt() + 1)
  }

}
