/*
 * Logs a failed chat update and publishes an UpdateChatThreadModel with null data, a null
 * responseCode and online false, so observers get a result on failure; setValue must be called on
 * the main thread.
 */
package com.briroren.retailerloyalty.ui.support.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.ui.support.model.chat.UpdateChatThreadModel

internal class UpdateChatErrorAction(
    private val repo: SupportRepo,
    private val liveData: MutableLiveData<UpdateChatThreadModel>
) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val error = p1 as Throwable
        Log.e(repo.tag, "error while updating chat ${error.localizedMessage}")
        val model = UpdateChatThreadModel(data = null, responseCode = null, online = false)
        liveData.setValue(model)
    }

}
