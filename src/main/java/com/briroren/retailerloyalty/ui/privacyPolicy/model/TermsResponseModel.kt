/*
 * Top-level Gson model of the terms response: ResponseData maps to termsResponseData, and every
 * field is nullable, so a missing key is left null.
 */
package com.briroren.retailerloyalty.ui.privacyPolicy.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TermsResponseModel(
    @SerializedName("ResponseData")
    val termsResponseData: TermsResponseData?,

    @SerializedName("ResponseStatus")
    val ResponseStatus: Int?,

    @SerializedName("success")
    val success: Boolean?
): Parcelable
