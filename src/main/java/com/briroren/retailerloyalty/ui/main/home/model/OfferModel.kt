/*
 * Describes an offer with an id, a name, an image URL and an optional active flag. Gson reads it
 * from JSON by its SerializedName keys, and it is passed between components as a Parcelable.
 * writeToParcel and createFromParcel use the same field order, so they must change together.
 */
package com.briroren.retailerloyalty.ui.main.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OfferModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("img_url")
    val img_url: String,
    @SerializedName("active")
    val active: Boolean?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(img_url)
        // A nullable value is written after a presence flag (0 = null, 1 = present)
        if (active == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as an int, true as 1 and false as 0; createFromParcel reads
            // any nonzero value back as true.
            out.writeInt(if (active) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferModel> {
        override fun createFromParcel(parcel: Parcel): OfferModel {
            // img_url is non-null, so a null string at that position makes the !! read throw.
            return OfferModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OfferModel?> {
            return arrayOfNulls(size)
        }
    }
}
