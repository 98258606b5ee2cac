package com.briroren.retailerloyalty.ui.user.createaccount.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The mobile number and the OTP typed for it; also the reply to a request for a code.
 */
@Parcelize
data class OtpRequestModel(
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("otp") val otp: String? = null
) : Parcelable
