/*
 * Holds two nullable strings and a boolean flag, read from JSON by Gson under the keys in the
 * SerializedName annotations. It can also be passed between Android components as a Parcelable.
 * writeToParcel writes string, string, int, and Creator reads them back in that same order, so a
 * change to one side must be mirrored in the other.
 */
package com.briroren.retailerloyalty.ui.main.passbook.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PassbookImageResponse(
    @SerializedName("passbook_header_image")
    val passbook_header_image: String?,
    @SerializedName("announcement_default_image")
    val announcement_default_image: String?,
    @SerializedName("useNewLocationLogic")
    val useNewLocationLogic: Boolean = false
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(passbook_header_image)
        out.writeString(announcement_default_image)
        // The flag travels as an int, 1 for true and 0 for false. createFromParcel treats any
        // nonzero int as true.
        out.writeInt(if (useNewLocationLogic) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PassbookImageResponse> {
        override fun createFromParcel(parcel: Parcel): PassbookImageResponse {
            return PassbookImageResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PassbookImageResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassbookImageResponse> = Creator()
    }
}
