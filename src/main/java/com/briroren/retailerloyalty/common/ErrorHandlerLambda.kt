/*
 * A single shared () -> Unit callback whose invocation does nothing.
 */
package com.briroren.retailerloyalty.common

object ErrorHandlerLambda: () -> Unit {
    override fun invoke()
        = Unit
}
