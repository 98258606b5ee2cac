/*
 * Holds a left and right text pair parsed from JSON and moves it through a Parcel as two strings.
 * Either text may be null, which writeString and readString carry. The read order in
 * createFromParcel must follow the write order.
 */
package com.briroren.retailerloyalty.ui.main.achievement.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Header(
        @SerializedName("left") val left: String?,
        @SerializedName("right") val right: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(left)
        parcel.writeString(right)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Header> {
        override fun createFromParcel(parcel: Parcel): Header {
            return Header(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Header?> {
            return arrayOfNulls(size)
        }
    }

}
