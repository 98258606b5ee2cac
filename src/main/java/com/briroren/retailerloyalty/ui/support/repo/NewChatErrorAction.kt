package com.briroren.retailerloyalty.ui.support.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function1

import com.briroren.retailerloyalty.ui.support.model.chat.NewChatThreadModel

/**
 * On failure, publishes a model with null data and online false so observers still receive a
 * value.
 */
internal class NewChatErrorAction(
    private val repo: SupportRepo,
    private val liveData: MutableLiveData<NewChatThreadModel>
) :
    Function1 {

    override fun invoke(p1: Any?) {
        val error = p1 as Throwable
        Log.e(repo.tag, "error in new chat ${error.localizedMessage}")
        val model = NewChatThreadModel(data = null, responseCode = null, online = false)
        liveData.setValue(model)
    }

}
