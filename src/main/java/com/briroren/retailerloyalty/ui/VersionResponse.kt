/*
 * Holds the version-check response that Gson fills through the SerializedName keys, and lets it
 * pass between Android components as a Parcelable. The secondary constructor must read the fields
 * in exactly the order writeToParcel writes them, with each Boolean carried as an int.
 */
package com.briroren.retailerloyalty.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VersionResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("app_version")
    val app_version: String,
    @SerializedName("force_logout")
    val force_logout: Boolean,
    @SerializedName("app_version_code")
    val app_version_code: Int,
    @SerializedName("update_url")
    val update_url: String,
    @SerializedName("update_message")
    val update_message: String,
    @SerializedName("if_force_update")
    val if_force_update: Boolean,
    @SerializedName("check_in_accuracy")
    val check_in_accuracy: Int
) : Parcelable {
    /**
     * Any nonzero int reads as true, so a 1 written for force_logout comes back as true; a new
     * field needs its read here at the same position as its write.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(app_version)
        // Booleans are written as 1 or 0 because the constructor decodes them with readInt() != 0.
        out.writeInt(if (force_logout) 1 else 0)
        out.writeInt(app_version_code)
        out.writeString(update_url)
        out.writeString(update_message)
        out.writeInt(if (if_force_update) 1 else 0)
        out.writeInt(check_in_accuracy)
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR is exposed as the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<VersionResponse> {
        override fun createFromParcel(parcel: Parcel): VersionResponse {
            return VersionResponse(parcel)
        }

        override fun newArray(size: Int): Array<VersionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
