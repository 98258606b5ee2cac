/*
 * TelephonyInfo holds only a nested exception type and has no state.
 */
package com.briroren.retailerloyalty.util

class TelephonyInfo {
    /** Thrown when the TelephonyManager has no method of the name that was probed. */
    class GeminiMethodNotFoundException(info: String?) : Exception(info)
}
