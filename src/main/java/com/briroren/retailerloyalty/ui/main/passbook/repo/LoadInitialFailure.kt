package com.briroren.retailerloyalty.ui.main.passbook.repo

import com.briroren.retailerloyalty.util.State
import leaderboard.LeaderBoardParams
import ranking.RankListCallback
import app.passbook.tasks.PassbookLoadTask

internal class LoadInitialFailure(
    val dataSource: PassbookDataSource,
    val retryTarget: LeaderBoardParams,
    val callback: RankListCallback
) :
  Function1<Throwable, Unit> {
  /**
   * Sets ERROR and retries through the data source with the original params in mode 0. The offline
   * fallback uses 0x1.
   */
  override fun invoke(throwable: Throwable) {
    dataSource.setNetworkState(State.ERROR)
    dataSource.initMapper(PassbookLoadTask(dataSource, retryTarget, callback, 0))

  }

}
