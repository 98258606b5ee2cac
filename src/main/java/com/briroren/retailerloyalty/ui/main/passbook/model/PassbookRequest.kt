/*
 * Carries a user id, a start and end date, and a filter that Gson maps to the JSON key "type" and
 * that defaults to "no". As a Parcelable, writeToParcel and Creator.createFromParcel share one
 * fixed order: user id, start date, end date, filter.
 */
package com.briroren.retailerloyalty.ui.main.passbook.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PassbookRequest(
    @SerializedName("user_id")
    var user_id: Int?,
    @SerializedName("start_date")
    var start_date: String?,
    @SerializedName("end_date")
    var end_date: String?,
    @SerializedName("type")
    var filter: String? = "no"
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A presence flag precedes the nullable user id
        val userId = user_id
        // The local copy lets Kotlin smart-cast the var to Int. A null id writes a single 0, while
        // an id of 42 writes 1 and then 42.
        if (userId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(userId)
        }
        out.writeString(start_date)
        out.writeString(end_date)
        // Whatever filter holds is written, so a null filter comes back as null, not as the "no"
        // default.
        out.writeString(filter)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PassbookRequest> {
        override fun createFromParcel(parcel: Parcel): PassbookRequest {
            // The presence int is read first. On 0 no second int is read, which matches the single
            // int written for a null id.
            return PassbookRequest(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PassbookRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassbookRequest> = Creator()
    }
}
