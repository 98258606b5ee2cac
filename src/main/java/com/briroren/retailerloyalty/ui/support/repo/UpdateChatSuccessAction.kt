/*
 * Logs an update-chat response and publishes it unchanged to the live data given at construction;
 * a non-UpdateChatThreadModel argument makes the cast throw.
 */
package com.briroren.retailerloyalty.ui.support.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.ui.support.model.chat.UpdateChatThreadModel

internal class UpdateChatSuccessAction(
    private val repo: SupportRepo,
    private val liveData: MutableLiveData<UpdateChatThreadModel>
) :
    (Any?) -> Unit {

    override fun invoke(data: Any?) {
        val response = data as UpdateChatThreadModel
        Log.e(repo.tag, "receive update thread as $response")
        liveData.setValue(response)
    }

}
