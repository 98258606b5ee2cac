/*
 * Handles a successful achievements response by calling saveLoyaltySync on the repo's preferences
 * and then posting the response to the LiveData. When the payload has a non-null item list, it
 * schedules RepoTask on the IO scheduler. RepoRunnable receives the items only after that task
 * completes without error. An error goes through ConsumerAdapter to InsertAnnouncementErrorLogger.
 */
package com.briroren.retailerloyalty.ui.main.achievement.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.achievement.model.AchievementsResponseModel

import app.callbacks.RepoRunnable
import app.callbacks.ConsumerAdapter
import app.tasks.RepoTask

import io.reactivex.Completable
import io.reactivex.internal.observers.CallbackCompletableObserver

import io.reactivex.schedulers.Schedulers

class GetAchievementSuccessHandler(val repo: AchievementsRepo, val result: MutableLiveData<Any?>) :
    (CommonResponseModel<*>) -> Unit {
    override fun invoke(response: CommonResponseModel<*>) {
        Log.e("AchievementsRepo", "API-Success: $response")
        repo.appSharedPreferences.saveLoyaltySync()
        // The response is posted before any background work, so observers are updated even if that
        // work later fails.
        result.postValue(response)
        // A null payload skips the background work, but a non-null payload of another type makes
        // this cast throw ClassCastException.
        val res = response.responseData as AchievementsResponseModel?
        if (res != null) {
            val items = res.items
            if (items != null) {
                // Empties the table, then stores the items, in the background; failures are logged
                Completable.fromAction(RepoTask(repo, 3)).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                        CallbackCompletableObserver(
                            ConsumerAdapter(28, InsertAnnouncementErrorLogger),
                            RepoRunnable(3, repo, items)
                        )
                    )
            }
        }

    }

}
