/*
 * Gson fills this model from JSON, and Parcelize lets it travel in an Intent or Bundle. Every
 * constructor parameter has a default, so Kotlin also emits a no-argument constructor. Keys
 * missing from the JSON therefore keep their defaults: a reply without "access" leaves it as "",
 * not null.
 */
package com.briroren.retailerloyalty.ui.user.login.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Reply to the log-in call, also rebuilt after the profile is posted. It is stored as JSON under
 * "user" and read back by every screen that needs the user's ids.
 */
@Parcelize
data class LoginResponseModel(
    @SerializedName("access") var access: String? = "",
    @SerializedName("refresh") var refresh: String? = null,
    @SerializedName("balance") var balance: Int? = null,
    @SerializedName("user_type") var userType: UserType? = null,
    @SerializedName("user") var user: User? = null,
    @SerializedName("nation_id") var nationId: String? = null
) : Parcelable {
    /**
     * Properties in the class body are left out of the parcel. After passing through a Bundle
     * these three come back null, although Gson still reads and writes them.
     */
    @IgnoredOnParcel
    @SerializedName("bank_details")
    var bankDetails: String? = null

    @IgnoredOnParcel
    @SerializedName("bank_lat_long")
    var bankLatLong: BankLatLong? = null

    @IgnoredOnParcel
    @SerializedName("moe_bank_data")
    var moeBankData: Boolean? = null

    /** id is the account id (profile, passbook); userId is the retailer id (offers, store). */
    @Parcelize
    data class User(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("user_id") var userId: Int? = null,
        @SerializedName("join_date") var joinDate: String? = null
    ) : Parcelable

    @Parcelize
    data class UserType(
        @SerializedName("user_schemes_and_privileges")
        var userSchemesAndPrivileges: List<UserSchemesAndPrivileges>? = null
    ) : Parcelable

    /**
     * This balance belongs to one scheme entry and is separate from the top-level balance field.
     */
    @Parcelize
    data class UserSchemesAndPrivileges(
        @SerializedName("balance") var balance: Int? = null
    ) : Parcelable

    @Parcelize
    data class BankLatLong(
        @SerializedName("bank_lat") var bankLat: String? = null,
        @SerializedName("bank_lng") var bankLng: String? = null
    ) : Parcelable
}
