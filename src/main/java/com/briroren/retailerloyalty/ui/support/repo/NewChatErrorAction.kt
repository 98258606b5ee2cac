/*
 * Logs a failed new-chat request and publishes a NewChatThreadModel with two nulls and false, so
 * observers get a result instead of nothing.
 */
package com.briroren.retailerloyalty.ui.support.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.ui.support.model.chat.NewChatThreadModel

internal class NewChatErrorAction(
    private val repo: SupportRepo,
    private val liveData: MutableLiveData<NewChatThreadModel>
) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val error = p1 as Throwable
        Log.e(repo.tag, "error in new chat ${error.localizedMessage}")
        val model = NewChatThreadModel(null, null, false)
        liveData.setValue(model)
    }

}
