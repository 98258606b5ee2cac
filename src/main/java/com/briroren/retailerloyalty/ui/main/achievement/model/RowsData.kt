/*
 * Holds one left and right text pair for a progress row, mapped by Gson and parceled as two
 * strings in field order, which createFromParcel reads back in that order.
 */
package com.briroren.retailerloyalty.ui.main.achievement.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RowsData(
    @SerializedName("left") val left: String?,
    @SerializedName("right") val right: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RowsData> {
        override fun createFromParcel(parcel: Parcel): RowsData {
            // Parcel strings carry their own null encoding, so unlike the Int fields in
            // ProgressResponse no 0/1 marker is needed.
            return RowsData(parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<RowsData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel,flags: Int) {
        parcel.run {
            writeString(left)
            writeString(right)
        }
    }

}
