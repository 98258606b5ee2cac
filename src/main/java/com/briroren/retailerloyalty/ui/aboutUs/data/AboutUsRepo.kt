/*
 * Loads the about-us sections from the network or from the local Room table, and refreshes the
 * table after each successful network load. getAbout subscribes to the terms request on the io
 * scheduler, delivers the result on the main thread, and then chains a clear step and a save step
 * for the returned elements on io. getAboutDB runs a parameterised query for rows whose about flag
 * is set and wraps them as if the server had sent them. The companion's saveAboutItems and
 * clearData perform the database writes on whatever thread calls them.
 */
package com.briroren.retailerloyalty.ui.aboutUs.data

import io.reactivex.Single
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.room.RoomSQLiteQuery
import app.callbacks.ConsumerAdapter
import app.callbacks.RepoRunnable
import app.database.adapters.RoomQueryTask
import app.tasks.RepoTask
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.database.AppDatabase
import com.briroren.retailerloyalty.network.NetworkServices
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermElements
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseData
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import prefs.AppPreferences
import prefs.AuthPreferences

/**
 * About us reads the terms and conditions (`GET dashboard/terms_and_conditions`) and keeps them in
 * TermElements flagged isAboutTerm, so they show offline too. Each call returns a fresh LiveData
 * that its handler fills on the main thread.
 */
class AboutUsRepo(
    val networkServices: NetworkServices,
    val appDatabase: AppDatabase,
    val appSharedPreferences: AppPreferences,
    val authSharedPreferences: AuthPreferences
) {
    val tag = "AboutUsRepo"
    /**
     * Every subscription this repo starts is added here, so disposing this one container stops
     * pending loads and saves.
     */
    val disposables = CompositeDisposable()

    fun getAbout(): MutableLiveData<CommonResponseModel<TermsResponseModel>> {
        val liveData = MutableLiveData<CommonResponseModel<TermsResponseModel>>()
        // Runs on the main thread because of observeOn below, so liveData.value can be set
        // directly. The value arrives as Any?, so the cast throws unless it is a
        // TermsResponseModel. Observers get the server data before the save chain starts. A null
        // element list leaves the stored rows alone, while an empty list still runs both steps.
        val onSuccess: (Any?) -> Unit = {
            val model = it as TermsResponseModel
            liveData.value = CommonResponseModel(model, isFromServer = true)
            val terms = model.termsResponseData?.termElements
            if (terms != null) {
                // The old about rows go first, then the new ones are stored.
                disposables.add(Completable.fromAction(RepoTask(this, 1))
                    .andThen(Completable.fromAction(RepoRunnable(1, this, terms)))
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, ConsumerAdapter(10, ::logError)))
            }
        }
        // A network failure yields a response with no data, with the localized message as its
        // error, marked as not from the server.
        val onError: (Any?) -> Unit = {
            val error = it as Throwable
            liveData.value = CommonResponseModel(null, CommonResponseModel.CustomError(error.localizedMessage), isFromServer = false)
        }
        // The LiveData is returned before any result arrives, so it starts empty and is filled
        // later by one of the two handlers.
        disposables.add(networkServices.getTerms()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConsumerAdapter(6, onSuccess), ConsumerAdapter(7, onError)))
        return liveData
    }

    fun getAboutDB(): MutableLiveData<CommonResponseModel<TermsResponseModel>> {
        val liveData = MutableLiveData<CommonResponseModel<TermsResponseModel>>()
        // Rebuilds a server-shaped model from the rows. The row count fills both numeric fields,
        // for example 3 rows give TermsResponseData(3, rows, null, 3). Status 200 and success true
        // make AboutUsActivity treat cached data like a fresh response, so an empty table shows an
        // empty list rather than the error toast.
        val onData: (Any?) -> Unit = {
            @Suppress("UNCHECKED_CAST")
            val terms = it as List<TermElements>
            val data = TermsResponseData(terms.size, terms, null, terms.size)
            liveData.value = CommonResponseModel(TermsResponseModel(data, 200, true), isFromServer = false)
        }
        // Query failures reach observers in the same shape as network failures.
        val onStatus: (Any?) -> Unit = {
            val error = it as Throwable
            liveData.value = CommonResponseModel(null, CommonResponseModel.CustomError(error.localizedMessage), isFromServer = false)
        }
        // acquire takes the SQL and the number of bind arguments; the one placeholder is matched
        // against 1, which is how Room stores a true Boolean.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM TermElements where isAboutTerm = ?", 1)
        // Bind indexes are 1-based, so index 1 is the only placeholder.
        query.bindLong(1, 1)
        // The query runs on io and its result is handled on the main thread, like getAbout.
        disposables.add(Single.fromCallable(RoomQueryTask(appDatabase.privacyPolicyDao(), query, 0))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConsumerAdapter(8, onData), ConsumerAdapter(9, onStatus)))
        return liveData
    }

    /**
     * Error handler for the save chain in getAbout; the cast requires the value to be a Throwable.
     */
    private fun logError(error: Any?) {
        Log.e(tag, "error in saving about us " + (error as Throwable).localizedMessage)
    }

    companion object {
        /**
         * Each handleAbout helper only invokes the given function with the value unchanged; they
         * differ in name alone.
         */
        @JvmStatic
        fun handleAboutResponse(function: Function1<Any?, Unit>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun handleAboutError(function: Function1<Any?, Unit>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun handleAboutData(function: Function1<Any?, Unit>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun handleAboutStatus(function: Function1<Any?, Unit>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun handleAboutUpdate(function: Function1<Any?, Unit>, value: Any?) {
            function.invoke(value)
        }

        /**
         * Stores the terms flagged as about-us rows.
         */
        @JvmStatic
        fun saveAboutItems(repo: AboutUsRepo, terms: List<TermElements>) {
            val dao = repo.appDatabase.privacyPolicyDao()
            // Mutates the caller's elements in place so that getAboutDB's isAboutTerm query will
            // find them.
            terms.forEach { it.isAboutTerm = true }
            // All inserts share one transaction, so if one fails Room rolls back the whole batch.
            dao.database.runInTransaction { dao.insertionAdapter.insert(terms) }
        }

        /**
         * Deletes the stored about-us rows.
         */
        @JvmStatic
        fun clearData(repo: AboutUsRepo) {
            val dao = repo.appDatabase.privacyPolicyDao()
            // The DAO hands out a shared prepared statement, which must be released once used.
            val statement = dao.deleteAboutStatement.acquire()
            try {
                // Binds 1 to the statement's first placeholder.
                statement.bindLong(1, 1)
                // The deleted-row count returned by executeUpdateDelete is ignored.
                dao.database.runInTransaction { statement.executeUpdateDelete() }
            } finally {
                // Releasing in finally returns the statement even when the delete throws.
                dao.deleteAboutStatement.release(statement)
            }
        }
    }
}
