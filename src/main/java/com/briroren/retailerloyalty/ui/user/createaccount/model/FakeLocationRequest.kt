package com.briroren.retailerloyalty.ui.user.createaccount.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A location that the device reported from a mock provider, sent to core/fake-location-log with
 * the device id in the path.
 */
@Parcelize
data class FakeLocationRequest(
    @SerializedName("lat") var lat: String? = null,
    @SerializedName("long") var long: String? = null,
    @SerializedName("accuracy") var accuracy: String? = null,
    @SerializedName("provider") var provider: String? = null,
    @SerializedName("screen") var screen: String? = null
) : Parcelable
