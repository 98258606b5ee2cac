package com.briroren.retailerloyalty.common

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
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

    // Set only on responses the app builds itself (from the database, or after a failure); the
    // server sends none of them.
    @IgnoredOnParcel
    var isShowDialog: Boolean = false
    @IgnoredOnParcel
    var isFromServer: Boolean = false
    @IgnoredOnParcel
    var online: Boolean = false
    @IgnoredOnParcel
    var responseCode: String? = null
    @IgnoredOnParcel
    var responseDescription: String? = null

    /** responseData and responseStatus under the names the create-account screens use. */
    val payload: T?
        get() = responseData
    val statusCode: Int?
        get() = responseStatus

    /** A response built from stored data, or a failure carried as customError. */
    constructor(responseData: T?, customError: CustomError? = null, isShowDialog: Boolean = false, isFromServer: Boolean = false) :
            this(responseData = responseData, error = customError) {
        this.isShowDialog = isShowDialog
        this.isFromServer = isFromServer
    }

    constructor(payload: T?, responseCode: String?, responseDescription: String?, statusCode: Int?) :
            this(responseData = payload, responseStatus = statusCode) {
        this.responseCode = responseCode
        this.responseDescription = responseDescription
    }

    /** responseCode is the status here, as in a server reply. */
    constructor(responseData: T?, error: CustomError? = null, responseCode: Int, success: Boolean = false, online: Boolean = false) :
            this(responseData = responseData, error = error, responseStatus = responseCode, success = success) {
        this.online = online
    }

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
    ): Parcelable {
        constructor(message: String?) : this(errorMessage = message)
    }
}
