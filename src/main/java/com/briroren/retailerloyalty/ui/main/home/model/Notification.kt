/*
 * Wraps one untyped, nullable value whose runtime type is left open.
 */
package com.briroren.retailerloyalty.ui.main.home.model

data class Notification(
    var any: Any? = null
)
