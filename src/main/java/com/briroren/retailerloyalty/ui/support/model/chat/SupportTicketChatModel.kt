/*
 * Gson maps the JSON keys named in @SerializedName onto these classes by reflection. @Keep stops
 * code shrinking from renaming or removing them, which would break that mapping. The top-level
 * fields are nullable, so a missing key leaves null.
 */
package com.briroren.retailerloyalty.ui.support.model.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One page of the messages of a ticket, as `GET support/ticket_responses/{user_id}/{ticket}`
 * answers it.
 */
@Keep
data class SupportTicketChatModel(
    @SerializedName("ResponseData")
    val responseData: ChatResponseData?,
    @SerializedName("ResponseStatus")
    val responseStatus: Int?,
    @SerializedName("success")
    val success: Boolean?
) {
    /**
     * Holds the messages of one page in chats, plus the next value as read from the JSON.
     */
    @Keep
    data class ChatResponseData(
        @SerializedName("chats")
        val chats: List<Chat>,
        @SerializedName("next")
        val next: Int?
    ) {
        /**
         * One message; isUser is true for the retailer's own messages, false for the support
         * team's.
         */
        @Keep
        data class Chat(
            @SerializedName("created_at")
            val createdAt: String?,
            @SerializedName("is_user")
            @get:JvmName("getIsUser")
            val isUser: Boolean?,
            @SerializedName("response")
            val response: String?
        )
    }
}
