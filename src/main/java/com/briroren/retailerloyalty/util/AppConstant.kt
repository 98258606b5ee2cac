/*
 * Holds shared constants; the error code is a string, not a number.
 */
package com.briroren.retailerloyalty.util

object AppConstant {
    /** The response code a repo puts on a response it builds itself after a failed call. */
    const val DEFAULT_ERROR_CODE = "-1"
}
