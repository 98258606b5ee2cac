package com.briroren.retailerloyalty.ui.support.repo

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function1

import com.briroren.retailerloyalty.ui.support.model.faq.FaqModel

import kotlin.jvm.internal.Ref

/**
 * On a failed FAQ fetch, publishes an empty model so observers still receive a value.
 */
internal class FaqsErrorAction(
    private val repo: SupportRepo,
    private val liveDataRef: Ref.ObjectRef<MutableLiveData<FaqModel>>
) :
    Function1 {

    override fun invoke(p1: Any?) {
        val error = p1 as Throwable
        android.support.v4.media.a_2.C("faq error as ------> ", error.localizedMessage, repo.tag)
        // online = false and a null responseCode mark this as a failure rather than data.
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
