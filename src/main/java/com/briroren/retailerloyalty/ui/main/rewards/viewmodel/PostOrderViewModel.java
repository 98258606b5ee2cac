package com.briroren.retailerloyalty.ui.main.rewards.viewmodel;

import androidx.lifecycle.ViewModel;

import com.briroren.retailerloyalty.ui.main.rewards.repo.RewardRepo;

import disposables.DisposableGroup;

import checks.ParameterChecks;

public final class PostOrderViewModel extends ViewModel {

    public final RewardRepo repo;

    public final DisposableGroup disposables;

    public PostOrderViewModel(RewardRepo rewardRepo) {
        // A null repo fails here, not at first use.
        ParameterChecks.requireNotNull(rewardRepo, "repo");
        this.repo = rewardRepo;
        this.disposables = new DisposableGroup();
    }

    /**
     * Runs when the owner is gone for good; disposing here ends work still held by the group.
     */
    @Override
    public final void onCleared() {
        disposables.dispose();
    }
}
