package com.briroren.retailerloyalty.ui.main.passbook.repo

import android.annotation.SuppressLint
import androidx.paging.PageKeyedDataSource
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.passbook.model.PassbookResponse
import com.briroren.retailerloyalty.util.State
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.schedulers.Schedulers
import rxadapter.CompletableAdapter
import app.passbook.tasks.LambdaConsumer
import app.passbook.tasks.PassbookCacheTask
import app.passbook.tasks.PassbookRepoTask

/**
 * Handles a later page that loaded from the network. The page is cached in the background and
 * passed to the callback.
 */
internal class LoadAfterSuccess(
    val dataSource: PassbookDataSource,
    val callback: PageKeyedDataSource.LoadCallback,
    val loadParams: PageKeyedDataSource.LoadParams,
    val repo: PassbookRepo
) :
  Function1<CommonResponseModel, Unit> {
  @SuppressLint("CheckResult")
  override fun invoke(response: CommonResponseModel) {
    // The state is set to DONE before caching starts. The cache write runs on the background
    // scheduler, so the callback does not wait for it.
    dataSource.setNetworkState(State.DONE)
    // Cache the fetched page in the background; database failures are only logged
    CompletableAdapter(PassbookCacheTask(response, loadParams, repo, 0x2), 0x0)
      .g(Schedulers.io())
      .d(Schedulers.io()).e(
          CallbackCompletableObserver(LambdaConsumer(0x0, LoadAfterErrorLogger), PassbookRepoTask(repo, 0x0))
      )
    // A null response body or null entries yields an empty page instead of failing.
    val result = (response.responseData as PassbookResponse?)?.entries ?: listOf()
    // The next key is the current key plus one, e.g. key 3 gives 4.
    callback.onPageLoaded(result, (loadParams.d as Number).toInt() + 1)
  }

}
