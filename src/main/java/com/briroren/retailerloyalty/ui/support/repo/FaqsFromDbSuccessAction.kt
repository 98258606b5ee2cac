package com.briroren.retailerloyalty.ui.support.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function1

import com.briroren.retailerloyalty.ui.support.model.faq.FaqModel

import kotlin.jvm.internal.Ref

/**
 * Publishes questions read from the local database, wrapped as a FaqModel.
 */
internal class FaqsFromDbSuccessAction(
    private val repo: SupportRepo,
    private val liveDataRef: Ref.ObjectRef<MutableLiveData<FaqModel>>
) :
    Function1 {

    override fun invoke(data: Any?) {
        val questions = data as List<FaqModel.FaqResponseData.QuestionsModel>
        // Marked 200 and online, so observers cannot tell cached questions from a live response.
        val model = FaqModel(
            FaqModel.FaqResponseData(
                null,
                null,
                null,
                questions
            ), responseCode = 200, online = true
        )
        Log.e(repo.tag, "send data from local database")
        liveDataRef.element.setValue(model)
    }
}
