/*
 * Gson maps the JSON keys in @SerializedName onto these data classes by reflection. @Keep keeps
 * code shrinking from renaming or removing them. Every field is nullable, so a key missing from
 * the JSON leaves that field null instead of failing the parse.
 */
package com.briroren.retailerloyalty.ui.support.model.myquery

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One page of the user's support tickets, as `GET support/ticket/{user_id}` answers it and as the
 * repo rebuilds it from the `support_ticket` table.
 */
@Keep
data class AllSupportTicketModel(
    @SerializedName("ResponseData")
    val responseData: TicketResponseData?,
    @SerializedName("ResponseStatus")
    val responseStatus: Int?,
    @SerializedName("success")
    val success: Boolean?
) {
    /**
     * Paging data of one response. MyQueryObserver stores next in the view model, using -1 when it
     * is null, and treats null tickets as an empty list.
     */
    @Keep
    data class TicketResponseData(
        @SerializedName("count")
        val count: Int?,
        @SerializedName("next")
        val next: Int?,
        @SerializedName("page_size")
        val pageSize: Int?,
        @SerializedName("tickets")
        val tickets: List<Ticket>?
    ) {
        /**
         * One ticket; a row of `support_ticket`.
         */
        @Keep
        data class Ticket(
            @SerializedName("created_at")
            val createdAt: String?,
            @SerializedName("id")
            val id: Int?,
            @SerializedName("query")
            val query: String?,
            @SerializedName("status")
            val status: String?,
            @SerializedName("status_id")
            val statusId: Int?,
            @SerializedName("zendesk_ticket_id")
            val zendeskTicketId: Int?
        )
    }
}
