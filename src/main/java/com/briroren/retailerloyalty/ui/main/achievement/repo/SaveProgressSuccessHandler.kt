/*
 * Handles a successful save-progress response by calling saveLoyaltySync and then posting the
 * response to the LiveData. When the payload is a non-null ProgressResponse, it runs
 * RepoDispatchTask on the IO scheduler. ProgressInsertTask runs as the completion action only if
 * that task finishes without error. Otherwise InsertProgressErrorLogger logs the error.
 */
package com.briroren.retailerloyalty.ui.main.achievement.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.achievement.model.ProgressResponse

import app.achievement.task.ProgressInsertTask
import app.achievement.task.RepoDispatchTask
import app.callbacks.ConsumerAdapter

import io.reactivex.Completable

import io.reactivex.internal.observers.CallbackCompletableObserver

import io.reactivex.schedulers.Schedulers

/**
 * value and target may be null; both go to each background task, in opposite argument order in the
 * two constructors.
 */
class SaveProgressSuccessHandler(
    val repo: AchievementsRepo,
    val result: MutableLiveData<Any?>,
    val value: Int?,
    val target: Int?
) :
    (CommonResponseModel<*>) -> Unit {
    override fun invoke(response: CommonResponseModel<*>) {
        Log.e("AchievementsRepo", "API-Success: $response")
        repo.appSharedPreferences.saveLoyaltySync()
        result.postValue(response)
        // A null payload skips the background work, while a payload of another type makes this
        // cast throw.
        val res = response.responseData as ProgressResponse?
        if (res != null) {
            // Runs the follow-up work in the background and logs failures
            Completable.fromAction(RepoDispatchTask(0, repo, value, target)).subscribeOn(
                Schedulers.io()).observeOn(Schedulers.io()).subscribe(
                CallbackCompletableObserver(
                    ConsumerAdapter(29, InsertProgressErrorLogger),
                    ProgressInsertTask(res, repo, target, value)
                )
            )
        }

    }
}
