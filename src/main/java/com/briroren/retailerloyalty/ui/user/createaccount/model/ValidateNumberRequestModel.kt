/*
 * Wraps a list of phone numbers under the JSON key numbers, and is Parcelable for passing between
 * components.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidateNumberRequestModel(
    @SerializedName("numbers")
    var numbers: List<String>
) : Parcelable
