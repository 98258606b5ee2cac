/*
 * Keeps a required RewardRepo and a CompositeDisposable that gathers RxJava subscriptions,
 * disposing them when the ViewModel is cleared.
 */
package com.briroren.retailerloyalty.ui.main.rewards.viewmodel;

import androidx.lifecycle.ViewModel;

import com.briroren.retailerloyalty.ui.main.rewards.repo.RewardRepo;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public final class PostOrderViewModel extends ViewModel {

    public final RewardRepo repo;

    public final CompositeDisposable disposables;

    public PostOrderViewModel(RewardRepo rewardRepo) {
        // Throws at construction when the repo is null, instead of failing on first use.
        Intrinsics.checkNotNull(rewardRepo, "repo");
        this.repo = rewardRepo;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public final void onCleared() {
        // Once disposed, the composite also disposes anything added to it later.
        disposables.dispose();
    }
}
