package com.briroren.retailerloyalty.ui.support.repo

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function1

import com.briroren.retailerloyalty.ui.support.model.chat.SupportTicketChatModel

import kotlin.jvm.internal.Ref

/**
 * On a failed chat fetch, publishes a model with no chat list and online false, so observers still
 * receive a value.
 */
internal class TicketChatErrorAction(
    private val repo: SupportRepo,
    private val liveDataRef: Ref.ObjectRef<MutableLiveData<SupportTicketChatModel>>
) :
    Function1 {

    override fun invoke(p1: Any?) {
        val error = p1 as Throwable

        android.support.v4.media.a_2.C("error while fetching chats ", error.localizedMessage, repo.tag)
        liveDataRef.element.setValue(
            SupportTicketChatModel(
                supportTicketResponseDataList = null,
                responseCode = null,
                online = false
            )
        )
    }

}
