/*
 * Carries a user's point total, read by Gson from the "id" and "point" JSON keys, and lets it
 * travel through an Android Parcel. Each nullable field is written as a presence flag, followed by
 * the value only when the flag is 1. The Creator reads flag and value back in the same order, so
 * any change to one side must be mirrored in the other.
 */
package com.briroren.retailerloyalty.ui.main.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserPointResponse(
        @SerializedName("id")
        val id: Int?,

        @SerializedName("point")
        val point: Int?) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        if (point == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(point)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<UserPointResponse> {
        /**
         * Kotlin evaluates arguments left to right, so this reads id's flag and value before
         * point's; a flag of 0 gives null and reads no value, matching what writeToParcel skipped.
         */
        override fun createFromParcel(parcel: Parcel): UserPointResponse = UserPointResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt())

        override fun newArray(size: Int): Array<UserPointResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPointResponse> = Creator()
    }
}
