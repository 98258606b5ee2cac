/*
 * Holds a left and right text pair from the JSON keys "left" and "right", and parcels it as two
 * strings. createFromParcel reads left before right because Kotlin evaluates constructor arguments
 * left to right, which matches the write order.
 */
package com.briroren.retailerloyalty.ui.main.achievement.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Footer(
        @SerializedName("left") val left : String?,
        @SerializedName("right") val right : String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(left)
        parcel.writeString(right)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Footer> {
        override fun createFromParcel(parcel: Parcel): Footer {
            return Footer(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Footer?> {
            return arrayOfNulls(size)
        }
    }

}
