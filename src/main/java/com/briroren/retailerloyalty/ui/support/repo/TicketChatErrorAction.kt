/*
 * Logs a failed chat fetch and publishes a SupportTicketChatModel with null data, null status and
 * success false.
 */
package com.briroren.retailerloyalty.ui.support.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.ui.support.model.chat.SupportTicketChatModel

import kotlin.jvm.internal.Ref

internal class TicketChatErrorAction(
    private val repo: SupportRepo,
    private val liveDataRef: Ref.ObjectRef<MutableLiveData<SupportTicketChatModel>>
) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val error = p1 as Throwable

        Log.e(repo.tag, "error while fetching chats " + error.localizedMessage)
        // Unlike the ticket list error actions, this one sets responseData itself to null, so
        // observers must null-check it before reading anything inside it.
        liveDataRef.element.setValue(
            SupportTicketChatModel(
                responseData = null,
                responseStatus = null,
                success = false
            )
        )
    }

}
