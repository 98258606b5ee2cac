/*
 * Handles the network response for the first passbook page. It sets the data source's state from
 * the entry count and starts a Completable on the IO scheduler from a PassbookRepoTask with flag
 * 0x1. Completion of that work runs a PassbookInsertTask with the response, and its errors go to
 * LoadInitialErrorLogger. The entries are delivered to the paging callback at once, without
 * waiting for that work.
 */
package com.briroren.retailerloyalty.ui.main.passbook.repo

import android.annotation.SuppressLint
import android.util.Log
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.passbook.model.PassbookResponse
import com.briroren.retailerloyalty.ui.main.passbook.model.Entries
import com.briroren.retailerloyalty.util.State
import io.reactivex.internal.observers.CallbackCompletableObserver
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import io.reactivex.schedulers.Schedulers
import rxadapter.CompletableAdapter
import app.passbook.tasks.LambdaConsumer
import app.passbook.tasks.PassbookInsertTask
import app.passbook.tasks.PassbookRepoTask

internal class LoadInitialSuccess(
    val dataSource: PassbookDataSource,
    val callback: LoadInitialCallback<Int, Entries>,
    val repo: PassbookRepo
) :
  Function1<CommonResponseModel<*>, Unit> {
  @SuppressLint("CheckResult")
  override fun invoke(response: CommonResponseModel<*>) {
    // An empty first page is reported as an error state
    val resultCount = (response.responseData as PassbookResponse?)?.entries?.size
    // Only an exact count of 0 sets ERROR; a null payload or null list gives a null count, which
    // falls through to DONE.
    if (resultCount == 0) {
      dataSource.setNetworkState(State.ERROR)
    } else {
      dataSource.setNetworkState(State.DONE)
    }
    Log.e("bvjkfbvbf", (response.responseData as PassbookResponse?)?.entries?.size.toString())
    CompletableAdapter(PassbookRepoTask(repo, 0x1), 0x0)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe(
            CallbackCompletableObserver(
                LambdaConsumer(0x1, LoadInitialErrorLogger),
                PassbookInsertTask(response, repo)
            )
        )
    // A null previous key means there is no earlier page. The next key of 2 makes the first
    // loadAfter request key 2, which then passes key 3 onward. A null payload becomes an empty
    // list.
    callback.onResult(
        (response.responseData as PassbookResponse?)?.entries ?: listOf(),
        null,
        0x2
    )
  }

}
