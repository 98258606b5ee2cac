/*
 * Holds the reply to a number check. Gson reads the results array into Result items, and each item
 * pairs a number with whether it exists.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidateNumberResponseModel(
    @SerializedName("results")
    var results: List<Result>
) : Parcelable {
    @Parcelize
    data class Result(
        @SerializedName("exists")
        var exists: Boolean,
        @SerializedName("number")
        var number: String
    ) : Parcelable
}
