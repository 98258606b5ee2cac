/*
 * Handles a downloaded terms list in two phases. First it posts the response to liveData for the
 * screen; then it replaces the cached terms of parent 15 in the database. The replacement is a
 * clear followed by an insert, both on the io scheduler. They are chained through a
 * CallbackCompletableObserver, so the insert runs only after a successful clear.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseModel

import io.reactivex.Completable
import io.reactivex.internal.observers.CallbackCompletableObserver

import io.reactivex.schedulers.Schedulers

class GetTermsListSuccess(private val liveData: MutableLiveData<CommonResponseModel<*>?>, private val repo: CreateAccountRepo) : (TermsResponseModel) -> Unit {
    override fun invoke(p1: TermsResponseModel) {
        Log.e(repo.tag, "found response as $p1")

        // The response is posted before caching, so the UI never waits on the database.
        liveData.postValue(
            CommonResponseModel(
                responseData = p1,
                isShowDialog = true
            )
        )


        // inserting into database
        val list = p1.termsResponseData!!.termElements
        // termsResponseData must be non-null, or the !! throws after the response was already
        // posted.
        val onInsertError = InsertTermsListError(repo)


        // Stored elements of parent 15 are cleared first. A failed clear goes to onInsertError and
        // skips the insert.
        Completable.fromCallable {
            // The clear's return value is discarded; fromCallable only signals completion or an
            // exception.
            repo.termDao().clearAllElementsWithThisParent(15)
        }

            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())

            .subscribe(

                CallbackCompletableObserver(
                    { onInsertError(it) },
                    {
                        // Runs only after the clear completes, so old and new terms never mix.
                        repo.termDao().insertListOfTerms(list)
                    }
                )

            )
    }
}
