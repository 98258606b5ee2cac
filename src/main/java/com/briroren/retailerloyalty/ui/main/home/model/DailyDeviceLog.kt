/*
 * Holds one device and app description for a user, mapped to JSON keys through Gson's
 * SerializedName and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must use the same field order: two strings, the flagged user int, then two
 * strings. Reordering either side shifts every later read.
 */
package com.briroren.retailerloyalty.ui.main.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DailyDeviceLog(
    @SerializedName("device_id")
    val device_id: String?,
    @SerializedName("android_version")
    val android_version: String?,
    @SerializedName("user")
    val user: Int?,
    @SerializedName("app_version")
    val app_version: String?,
    @SerializedName("device_name")
    val device_name: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(device_id)
        out.writeString(android_version)
        // A nullable value is written after a presence flag (0 = null, 1 = present)
        if (user == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(user)
        }
        out.writeString(app_version)
        out.writeString(device_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyDeviceLog> {
        override fun createFromParcel(parcel: Parcel): DailyDeviceLog {
            // The flag read comes first inside the if, so for user 42 the stream 1, 42 gives 42,
            // and a lone 0 gives null without reading further.
            return DailyDeviceLog(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DailyDeviceLog?> {
            return arrayOfNulls(size)
        }
    }
}
