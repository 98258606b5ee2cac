/*
 * Publishes a terms response fetched from the server to the LiveData, marked as from the server,
 * then refreshes the stored copy on an IO thread. The repository handles the delete and the save.
 * A failure in that chain is only logged through PrivacyRepositoryInsertPrivacy3, so the screen's
 * data stays as published.
 */
package com.briroren.retailerloyalty.ui.privacyPolicy.data

import androidx.lifecycle.MutableLiveData
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseModel
import com.briroren.retailerloyalty.util.AppUtils
import app.ui.common.DateUtils
import app.callbacks.RepoRunnable
import app.tasks.RepoTask
import io.reactivex.Completable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class PrivacyRepositoryGetPrivacy1(private val liveData: MutableLiveData<CommonResponseModel<TermsResponseModel>>, private val repository: PrivacyRepository) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // The callback receives Any, and a value of any other type throws ClassCastException here.
        val termsResponse = p1 as TermsResponseModel

        val response = CommonResponseModel<TermsResponseModel>(
            termsResponse,
            isFromServer = true
        )

        // LiveData.setValue must run on the main thread, so observers get the fresh server data
        // before the database work starts.
        liveData.value = response
        val sp = (repository.appSharedPreferences as AppPreferencesImpl).sharedPreferences.value
        val dateFormat = DateUtils.dateFormat
        // SharedPreferences.getString returns the current date string when the key was never
        // written.
        val lastSyncString = sp.getString("about_us_sync", AppUtils.getCurrentDate())
        // The data can be null, because termsResponseData is nullable, and it is handed on
        // unchanged.
        val terms = termsResponse.termsResponseData

        // Delete runs first and the save only after it completes, so old rows are replaced. A
        // delete failure skips the save and goes to PrivacyRepositoryInsertPrivacy3.
        Completable.fromAction(RepoTask(repository, 4))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(RepoRunnable(6, terms, repository),
                        Consumer<Throwable>(PrivacyRepositoryInsertPrivacy3(repository)))
    }
}
