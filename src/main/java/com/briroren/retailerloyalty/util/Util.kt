/*
 * Holds WeeklyDate, a mutable pair of start and end times, and a top-level helper that logs
 * failures at error level with their stack trace.
 */
package com.briroren.retailerloyalty.util

import android.util.Log

class Util {
    companion object {
        /** A date range in milliseconds, as AppUtils.getWeeklyDate builds it. */
        class WeeklyDate {
            /**
             * Both ends stay null until they are set, so a reader must handle either one being
             * missing.
             */
            var startTime: Long? = null
            var endTime: Long? = null
        }
    }
}

/**
 * Logs a failure that no handler turned into a response, under the repo's tag.
 */
fun mapUnknownException(tag: String, throwable: Throwable) {
    Log.e(tag, "unknown exception: " + throwable.message, throwable)
}
