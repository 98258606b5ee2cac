/*
 * Gson fills these parcelable classes from the SerializedName keys, and @Keep stops shrinking from
 * renaming the fields Gson finds by reflection. Every field is nullable, so a missing key becomes
 * null instead of failing.
 */
package com.briroren.retailerloyalty.ui.contactUs.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Answer to `GET dashboard/contact_details`.
 */
@Keep
@Parcelize
data class ContactResponseModel(
    @SerializedName("ResponseData")
    val responseData: ContactResponseData?,
    @SerializedName("ResponseStatus")
    val responseStatus: Int?,
    @SerializedName("success")
    val success: Boolean?
) : Parcelable

/**
 * Also built locally from stored rows, where count is the size of items.
 */
@Keep
@Parcelize
data class ContactResponseData(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("items")
    val items: List<ContactElement>?
) : Parcelable

/**
 * One contact entry (a row of the ContactElement table): a heading and a number, e-mail address or
 * postal address.
 */
@Keep
@Parcelize
data class ContactElement(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("header")
    val header: String?,
    @SerializedName("value")
    val value: String?
) : Parcelable
