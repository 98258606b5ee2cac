/*
 * Handles a failed read of FAQs from the local database by logging it and publishing the same
 * all-null, unsuccessful FaqModel that FaqsErrorAction builds.
 */
package com.briroren.retailerloyalty.ui.support.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.ui.support.model.faq.FaqModel

import kotlin.jvm.internal.Ref

internal class FaqsFromDbErrorAction(
    private val repo: SupportRepo,
    private val liveDataRef: Ref.ObjectRef<MutableLiveData<FaqModel>>
) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null or non-Throwable argument makes this cast throw, and then nothing is published.
        val error = p1 as Throwable
        Log.e(repo.tag, "Error in fetching faq -----> " + error.localizedMessage)
        liveDataRef.element.setValue(FaqModel(
            FaqModel.FaqResponseData(
                null,
                null,
                null,
                null
            ), null, false)
        )
    }

}
