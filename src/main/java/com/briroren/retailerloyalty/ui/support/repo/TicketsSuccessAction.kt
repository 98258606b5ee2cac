/*
 * Handles a successful ticket response: it publishes the response, saves the current date under
 * my_query_timestamp, then, if the response lists tickets, starts a background Completable that
 * stores them, with TicketInsertErrorAction logging any failure. It follows the same steps as
 * FaqsSuccessAction but passes different arguments to RepoCompletableSource, ErrorConsumer and
 * DbInsertAction.
 */
package com.briroren.retailerloyalty.ui.support.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.ui.support.model.myquery.AllSupportTicketModel
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl
import com.briroren.retailerloyalty.util.AppUtils

import io.reactivex.Completable
import io.reactivex.internal.observers.CallbackCompletableObserver

import kotlin.jvm.internal.Ref

import io.reactivex.schedulers.Schedulers

import lambdas.DbInsertAction
import lambdas.ErrorConsumer
import lambdas.RepoCompletableSource

internal class TicketsSuccessAction(
    private val repo: SupportRepo,
    private val liveDataRef: Ref.ObjectRef<MutableLiveData<AllSupportTicketModel>>
) :
    (Any?) -> Unit {
    override fun invoke(model: Any?) {
        val response = model as AllSupportTicketModel
        Log.e(repo.tag, "receive tickets as ${response.responseData}")
        // Observers get the response before any preference or database work, so a later failure in
        // this method does not take it back.
        liveDataRef.element.setValue(response)

        val editor = (repo.appSharedPreferences as AppPreferencesImpl).sharedPreferences.value.edit()
        editor.putString("my_query_timestamp", AppUtils.getCurrentDate())
        editor.apply()
        // If responseData is null this throws NullPointerException, after the response and
        // timestamp are already set, and the insert never starts; if only tickets is null, the
        // insert is simply skipped.
        val tickets = response.responseData!!.tickets
        tickets?.let {
            // Stores the received tickets in the local database on the io scheduler
            val completable = Completable.wrap(RepoCompletableSource(repo, 1))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            // The subscription is not kept, so nothing here can cancel the insert.
            completable.subscribe(
                CallbackCompletableObserver(
                    ErrorConsumer(
                        10,
                        TicketInsertErrorAction(repo)
                    ), DbInsertAction(
                        repo,
                        it,
                        1
                    )
                )
            )
        }
    }
}
