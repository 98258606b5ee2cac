package com.briroren.retailerloyalty.ui.user.login.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the log-in call: the mobile number and the password as typed.
 */
data class LoginRequestModel(
    @SerializedName("phone") val phone: String,
    @SerializedName("password") val password: String
)
