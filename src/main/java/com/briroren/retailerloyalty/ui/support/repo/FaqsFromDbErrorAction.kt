package com.briroren.retailerloyalty.ui.support.repo

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function1

import com.briroren.retailerloyalty.ui.support.model.faq.FaqModel

import kotlin.jvm.internal.Ref

/**
 * On a failed database read, publishes an empty FaqModel so observers still receive a value.
 */
internal class FaqsFromDbErrorAction(
    private val repo: SupportRepo,
    private val liveDataRef: Ref.ObjectRef<MutableLiveData<FaqModel>>
) :
    Function1 {
    override fun invoke(p1: Any?) {
        val error = p1 as Throwable
        android.support.v4.media.a_2.C("Error in fetching faq -----> ", error.localizedMessage, repo.tag)
        // Same shape as a failed fetch: online false and no responseCode.
        liveDataRef.element.setValue(FaqModel(
            FaqModel.FaqResponseData(
                questions = null,
                dirty = null,
                files = null,
                history = null
            ), responseCode = null, online = false)
        )
    }

}
