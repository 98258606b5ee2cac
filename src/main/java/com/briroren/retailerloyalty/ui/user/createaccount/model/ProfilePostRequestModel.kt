/*
 * Carries the retailer profile fields sent as a request body. Each property maps through
 * @SerializedName to a snake_case JSON key for Gson, and the class is Parcelable so it can pass
 * between Android components. Every parameter has a default, so an empty instance can be built and
 * then filled in through its var properties.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Defaults are empty strings, zero and false rather than null, though every type stays nullable so
 * a caller can still set null.
 */
@Parcelize
data class ProfilePostRequestModel(
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("contact_number")
    var contactNumber: String? = "",
    @SerializedName("email")
    var email: String? = "",
    @SerializedName("gst_no")
    var gstNo: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("owner_name")
    var ownerName: String? = "",
    @SerializedName("pan")
    var pan: String? = "",
    @SerializedName("pincode")
    var pincode: String? = "",
    @SerializedName("profile_image")
    var profileImage: String? = "",
    @SerializedName("whatsapp_number")
    var whatsappNumber: String? = "",
    @SerializedName("zoho_contact_id")
    var zohoContactId: Long? = 0,

    @SerializedName("dob")
    var dob: String? = "",

    @SerializedName("lat")
    var lat: String? = "",

    @SerializedName("long")
    var long: String? = "",

    @SerializedName("lat_long_accuracy")
    var lat_long_accuracy: String? = "",

    @SerializedName("is_terms_condition")
    var isTermsCondition: Boolean? = false,

    ) : Parcelable
