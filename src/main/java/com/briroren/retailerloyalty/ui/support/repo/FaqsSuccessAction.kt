/*
 * Handles a successful FAQ response in three steps: it publishes the model, saves the current date
 * under faq_timestamp in shared preferences, and, if the response has questions, starts a
 * background Completable that stores them, with FaqInsertErrorAction logging any failure. Because
 * the model is published first, observers already have the data before the database write starts,
 * and a failed insert does not change what they received.
 */
package com.briroren.retailerloyalty.ui.support.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.ui.support.model.faq.FaqModel
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl
import com.briroren.retailerloyalty.util.AppUtils

import io.reactivex.Completable
import io.reactivex.internal.observers.CallbackCompletableObserver

import kotlin.jvm.internal.Ref

import io.reactivex.schedulers.Schedulers

import lambdas.DbInsertAction
import lambdas.ErrorConsumer
import lambdas.RepoCompletableSource

internal class FaqsSuccessAction(
    private val repo: SupportRepo,
    private val liveDataRef: Ref.ObjectRef<MutableLiveData<FaqModel>>
) :
    (Any?) -> Unit {

    override fun invoke(data: Any?) {
        val model = data as FaqModel
        // The live data is read from the ref at call time, and setValue must be called on the main
        // thread.
        liveDataRef.element.setValue(model)
        // If appSharedPreferences is any other implementation, this cast throws
        // ClassCastException.
        val editor = (repo.appSharedPreferences as AppPreferencesImpl).sharedPreferences.value.edit()
        editor.putString("faq_timestamp", AppUtils.getCurrentDate())
        // apply() updates the in-memory preferences at once and writes them to disk
        // asynchronously.
        editor.apply()

        Log.e(repo.tag, "faq data receives...")

        // A null responseData or a null question list skips the insert.
        val questions = model.responseData?.questions
        questions?.let {
            // Stores the received questions in the local database on the io scheduler
            val completable = Completable.wrap(RepoCompletableSource(repo, 0))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            // The subscription is not kept, so nothing here can cancel the insert once it starts.
            completable.subscribe(
                CallbackCompletableObserver(
                    ErrorConsumer(
                        9,
                        FaqInsertErrorAction(
                            repo = repo
                        )
                    ), DbInsertAction(
                        repo,
                        it,
                        0
                    )
                )
            )
        }
    }
}
