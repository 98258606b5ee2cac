/*
 * Keeps the achievements repository passed to its constructor, which must be non-null. onCleared
 * does nothing, so clearing this ViewModel leaves the repository's subscriptions untouched.
 */
package com.briroren.retailerloyalty.ui.main.achievement.viewmodel;

import androidx.lifecycle.ViewModel;

import com.briroren.retailerloyalty.ui.main.achievement.repo.AchievementsRepo;

import kotlin.jvm.internal.Intrinsics;

public final class AchievementsViewModel extends ViewModel {
    public final AchievementsRepo repo;

    public AchievementsViewModel(AchievementsRepo repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
    }

    @Override
    public final void onCleared() {
    }
}
