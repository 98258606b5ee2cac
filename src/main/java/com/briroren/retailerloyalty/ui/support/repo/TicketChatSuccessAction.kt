/*
 * Logs a chat response and publishes it unchanged to whichever live data the ref holds when
 * invoked; a non-SupportTicketChatModel argument makes the cast throw.
 */
package com.briroren.retailerloyalty.ui.support.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.ui.support.model.chat.SupportTicketChatModel

import kotlin.jvm.internal.Ref

internal class TicketChatSuccessAction(
    private val repo: SupportRepo,
    private val liveDataRef: Ref.ObjectRef<MutableLiveData<SupportTicketChatModel>>
) :
    (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val model = data as SupportTicketChatModel
        Log.e(repo.tag, "recieves api response $model")
        liveDataRef.element.setValue(model)
    }

}
