package com.briroren.retailerloyalty.ui.support.model.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Answer to `PUT support/ticket/{user_id}` (a reply or a status change): the ticket as it now
 * stands.
 */
@Keep
data class UpdateChatThreadModel(
    @SerializedName("ResponseData")
    val data: NewChatThreadModel.NewChatResponseData?,
    @SerializedName("ResponseStatus")
    val responseCode: Int?,
    @SerializedName("success")
    val online: Boolean?
)
