package com.briroren.retailerloyalty.ui.user.createaccount.model

import android.os.Parcelable
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The user's profile (GET user/profile/{id}), kept as JSON under "PROFILE": the shop's name, its
 * owner's name, the account and the photo (the chat shows it beside the user's messages).
 */
@Parcelize
data class GetProfileModel(
    @SerializedName("name") var name: String? = null,
    @SerializedName("owner_name") var ownerName: String? = null,
    @SerializedName("user") var user: LoginResponseModel.User? = null,
    @SerializedName("profile_image") var profileImage: String? = null
) : Parcelable
