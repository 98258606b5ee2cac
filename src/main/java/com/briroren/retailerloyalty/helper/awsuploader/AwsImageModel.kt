/*
 * Holds the upload state of one image: its remote link, file name, name without extension, local
 * URI, and flags for whether an upload was tried and whether it reached the database, AWS and the
 * GLP server. Gson maps the fields by their serialized names, and Parcelable lets the model pass
 * between Android components. Because a parcel stores no field names, writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.briroren.retailerloyalty.helper.awsuploader

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AwsImageModel(
    @SerializedName("awsLink")
    var awsLink: String?,
    @SerializedName("fileName")
    var fileName: String?,
    @SerializedName("withoutExtension")
    var withoutExtension: String?,
    @SerializedName("fileUri")
    var fileUri: String?,
    @SerializedName("tried")
    var tried: Boolean? = false,
    @SerializedName("savedInDatabase")
    var savedInDatabase: Boolean = false,
    @SerializedName("uploadedToAws")
    var uploadedToAws: Boolean = false,
    var myOnlyDate: String? = null,
    @SerializedName("uploadedToGLPServer")
    var uploadedToGLPServer: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(awsLink)
        parcel.writeString(fileName)
        parcel.writeString(withoutExtension)
        parcel.writeString(fileUri)
        // A nullable Boolean is written as a presence flag followed by its value
        val tried = tried
        if (tried == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (tried) 1 else 0)
        }
        // Each non-null Boolean takes one int: 1 for true, 0 for false.
        parcel.writeInt(if (savedInDatabase) 1 else 0)
        parcel.writeInt(if (uploadedToAws) 1 else 0)
        parcel.writeString(myOnlyDate)
        parcel.writeInt(if (uploadedToGLPServer) 1 else 0)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AwsImageModel> {
        override fun createFromParcel(parcel: Parcel): AwsImageModel {
            // Reads values in the order writeToParcel writes them. For tried, a leading 0 gives
            // null, and 1 followed by 0 gives false.
            return AwsImageModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AwsImageModel?> {
            return arrayOfNulls(size)
        }
    }
}
