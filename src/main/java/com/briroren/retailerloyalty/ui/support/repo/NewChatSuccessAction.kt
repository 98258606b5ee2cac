/*
 * Logs a new-chat response and publishes it unchanged to the live data given at construction; a
 * non-NewChatThreadModel argument makes the cast throw.
 */
package com.briroren.retailerloyalty.ui.support.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.ui.support.model.chat.NewChatThreadModel

internal class NewChatSuccessAction(
    private val repo: SupportRepo,
    private val liveData: MutableLiveData<NewChatThreadModel>
) :
    (Any?) -> Unit {

    override fun invoke(data: Any?) {
        val response = data as NewChatThreadModel
        Log.e(repo.tag, "receive respose for new chat $response")
        liveData.setValue(response)
    }

}
