/*
 * Singleton error callback that only logs a database error's message at debug level under the
 * PassbookRepo tag.
 */
package com.briroren.retailerloyalty.ui.main.passbook.repo

import android.util.Log

internal object LoadInitialErrorLogger : Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable) {
    Log.d("PassbookRepo", "DB-Error: " + throwable.localizedMessage)
  }
}
