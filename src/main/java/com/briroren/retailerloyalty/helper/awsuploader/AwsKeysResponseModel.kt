/*
 * Holds an access key and secret key pair that Gson reads from the aws_id and aws_secret JSON
 * fields. The pair is parcelled as two strings so it can pass between Android components.
 */
package com.briroren.retailerloyalty.helper.awsuploader

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AwsKeysResponseModel(
    @SerializedName("aws_id") var accessKey: String?,
    @SerializedName("aws_secret") var secretKey: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessKey)
        parcel.writeString(secretKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AwsKeysResponseModel> {
        /**
         * Reads the access key, then the secret key, matching writeToParcel's order.
         */
        override fun createFromParcel(parcel: Parcel): AwsKeysResponseModel {
            return AwsKeysResponseModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AwsKeysResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
