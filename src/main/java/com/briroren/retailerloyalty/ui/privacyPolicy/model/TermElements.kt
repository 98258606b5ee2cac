/*
 * Holds one term entry with a heading, body, order and two boolean flags, and is Parcelable for
 * Android bundles.
 */
package com.briroren.retailerloyalty.ui.privacyPolicy.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TermElements (
    var elementId: Int? = 0,
    var body: String?,
    var heading: String?,
    var id: Int?,
    var order: Int?,
    var isAboutTerm: Boolean?,
    var isPrivacy: Boolean?
)
    : Parcelable
