/*
 * Carries an optional image string and a required user string for an offer request. It maps to the
 * JSON keys image and user and is parcelled in that same two-field order.
 */
package com.briroren.retailerloyalty.ui.main.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OfferRequestModel(
    @SerializedName("image")
    val image: String?,
    @SerializedName("user")
    val user: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image)
        out.writeString(user)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferRequestModel> {
        override fun createFromParcel(parcel: Parcel): OfferRequestModel {
            // user is declared non-null, so a parcel holding null in that position makes the !!
            // read throw.
            return OfferRequestModel(
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OfferRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
