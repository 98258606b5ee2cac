package app.rewards.task;

import androidx.appcompat.app.n_2;

import com.briroren.retailerloyalty.ui.main.rewards.repo.RewardCategoryDataSource;

import m1.u_2;

/**
 * Runs repo.c with the stored params and callback. Type 0 and every other value take the same
 * path, so type has no effect on what runs.
 */
public final class CategoryFetchTask implements y6.a_2 {
    public final int type;
    public final RewardCategoryDataSource repo;
    public final n_2 params;
    public final u_2 callback;

    public CategoryFetchTask(RewardCategoryDataSource rewardCategoryDataSource, n_2 params, u_2 callback, int type) {
        this.type = type;
        this.repo = rewardCategoryDataSource;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.repo.c(this.params, this.callback);
                return;
            default:
                this.repo.c(this.params, this.callback);
                return;
        }
    }
}
