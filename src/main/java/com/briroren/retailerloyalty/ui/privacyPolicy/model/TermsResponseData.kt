/*
 * Holds the paged items list of the terms response. Gson fills it, and next and page_size use
 * their property names as JSON keys.
 */
package com.briroren.retailerloyalty.ui.privacyPolicy.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TermsResponseData(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("items")
    val termElements: List<TermElements>?,
    val next: Int?,
    val page_size: Int?
)
    : Parcelable
