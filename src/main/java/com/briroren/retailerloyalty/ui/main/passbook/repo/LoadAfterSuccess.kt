/*
 * Handles the network response for a later passbook page. It marks the data source DONE and starts
 * a Completable on the IO scheduler built from a PassbookCacheTask holding the response and
 * params. Without waiting for that work, it hands the response entries to the paging callback with
 * the next key. Errors from the background work go to LoadAfterErrorLogger, and completion runs a
 * PassbookRepoTask.
 */
package com.briroren.retailerloyalty.ui.main.passbook.repo

import android.annotation.SuppressLint
import androidx.paging.PageKeyedDataSource.LoadParams
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.passbook.model.PassbookResponse
import com.briroren.retailerloyalty.ui.main.passbook.model.Entries
import com.briroren.retailerloyalty.util.State
import io.reactivex.internal.observers.CallbackCompletableObserver
import androidx.paging.PageKeyedDataSource.LoadCallback
import io.reactivex.schedulers.Schedulers
import rxadapter.CompletableAdapter
import app.passbook.tasks.LambdaConsumer
import app.passbook.tasks.PassbookCacheTask
import app.passbook.tasks.PassbookRepoTask

internal class LoadAfterSuccess(
    val dataSource: PassbookDataSource,
    val callback: LoadCallback<Int, Entries>,
    val loadParams: LoadParams<Int>,
    val repo: PassbookRepo
) :
  Function1<CommonResponseModel<*>, Unit> {
  @SuppressLint("CheckResult")
  override fun invoke(response: CommonResponseModel<*>) {
    dataSource.setNetworkState(State.DONE)
    // Cache the fetched page in the background; database failures are only logged
    CompletableAdapter(PassbookCacheTask(response, loadParams, repo, 0x2), 0x0)
      .subscribeOn(Schedulers.io())
      .observeOn(Schedulers.io()).subscribe(
          CallbackCompletableObserver(LambdaConsumer(0x0, LoadAfterErrorLogger), PassbookRepoTask(repo, 0x0))
      )
    // A null payload or a null entry list is delivered as an empty page.
    val result = (response.responseData as PassbookResponse?)?.entries ?: listOf()
    // The next key is the requested key plus one, so a request for key 2 passes key 3 for the
    // following load.
    callback.onResult(result, (loadParams.key as Number).toInt() + 1)
  }

}
