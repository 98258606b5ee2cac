/*
 * Handles a failed FAQ request by logging the error and publishing a FaqModel whose response
 * fields are all null, with null status and success false, so observers get a result rather than
 * nothing.
 */
package com.briroren.retailerloyalty.ui.support.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.ui.support.model.faq.FaqModel

import kotlin.jvm.internal.Ref

internal class FaqsErrorAction(
    private val repo: SupportRepo,
    private val liveDataRef: Ref.ObjectRef<MutableLiveData<FaqModel>>
) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val error = p1 as Throwable
        Log.e(repo.tag, "faq error as ------> " + error.localizedMessage)
        // The live data is read from the ref when this runs, and setValue must be called on the
        // main thread.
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
