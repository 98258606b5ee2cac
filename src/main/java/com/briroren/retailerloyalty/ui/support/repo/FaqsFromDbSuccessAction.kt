/*
 * Wraps FAQ questions read from the local database in a FaqModel with status 200 and success true,
 * filling only the question list, and publishes it to the live data held in the ref.
 */
package com.briroren.retailerloyalty.ui.support.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.ui.support.model.faq.FaqModel

import kotlin.jvm.internal.Ref

internal class FaqsFromDbSuccessAction(
    private val repo: SupportRepo,
    private val liveDataRef: Ref.ObjectRef<MutableLiveData<FaqModel>>
) :
    (Any?) -> Unit {

    override fun invoke(data: Any?) {
        // This cast checks only that the value is a List, because element types are erased.
        val questions = data as List<FaqModel.FaqQuestion>
        val model = FaqModel(
            FaqModel.FaqResponseData(
                null,
                null,
                null,
                questions
            ), 200, true
        )
        Log.e(repo.tag, "send data from local database")
        liveDataRef.element.setValue(model)
    }
}
