package com.briroren.retailerloyalty.common

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * T must be Parcelable so responseData can be parcelled with the rest; success stays false when
 * the key is absent.
 */
@Parcelize
@Keep
data class CommonResponseModel<T : Parcelable>(
    @SerializedName("ResponseData") var responseData: T? = null,
    @SerializedName("Error") var error: CustomError? = null,
    @SerializedName("ResponseStatus") var responseStatus: Int? = null,
    @SerializedName("success") var success: Boolean = false
) : Parcelable {

    /**
     * The default messages apply only when a key is missing from the JSON; an explicit null stays
     * null.
     */
    @Parcelize
    data class CustomError(
        @SerializedName("ErrorCause") val errorCause: String? = null,
        @SerializedName("ErrorTrace") val errorTrace: String? = null,
        @SerializedName("ErrorMessage") val errorMessage: String? = "Error occur, please try again.",
        @SerializedName("MessageToUser") val messageToUser: String? = "Something went wrong, please try again."
    ): Parcelable
}
