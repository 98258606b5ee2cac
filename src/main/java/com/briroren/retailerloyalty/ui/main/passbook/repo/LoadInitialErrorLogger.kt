package com.briroren.retailerloyalty.ui.main.passbook.repo

import android.support.v4.media.a_2

/**
 * Only logs database failures from the first-page cache work, so loading continues unaffected.
 */
internal object LoadInitialErrorLogger : Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable) {
    a_2.z("DB-Error: ", throwable.localizedMessage, "PassbookRepo")
  }
}
