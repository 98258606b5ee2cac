package com.briroren.retailerloyalty.ui.main.passbook.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One passbook line: a server entry, also a row of the Room table `Entries`. `ids` is the local
 * row key (0 lets SQLite assign one); `date`, `longDate` and `page` are filled only when cached.
 */
@Parcelize
data class Entries(
    val ids: Int = 0,
    @SerializedName("id") val id: Int?,
    @SerializedName("event_name") val event_name: String?,
    @SerializedName("point") val point: Int?,
    @SerializedName("is_redeemed") val is_redeemed: Boolean?,
    @SerializedName("is_expired") val is_expired: Boolean?,
    @SerializedName("related_id") val related_id: Int?,
    @SerializedName("created_at") val created_at: String?,
    @SerializedName("updated_at") val updated_at: String?,
    @SerializedName("user") val user: Int?,
    @SerializedName("event") val event: Int?,
    @SerializedName("sub_event") val sub_event: Int?,
    @SerializedName("activation") val activation: Int?,
    val date: String?,
    val longDate: Long?,
    val page: Int?
) : Parcelable
