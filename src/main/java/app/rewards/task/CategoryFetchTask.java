/*
 * Defers a page-after load of reward categories so it can be scheduled as an RxJava Action: run
 * forwards the stored params and callback to the data source's loadAfter. Both switch branches
 * make that same call, so the type code does not change the outcome.
 */
package app.rewards.task;

import androidx.paging.PageKeyedDataSource;

import com.briroren.retailerloyalty.ui.main.rewards.repo.RewardCategoryDataSource;


public final class CategoryFetchTask implements io.reactivex.functions.Action {
    public final int type;
    public final RewardCategoryDataSource repo;
    /**
     * Carries the requested page key and size that loadAfter reads; this task passes it on as
     * given.
     */
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public CategoryFetchTask(RewardCategoryDataSource rewardCategoryDataSource, PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback, int type) {
        this.type = type;
        this.repo = rewardCategoryDataSource;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.repo.loadAfter(this.params, this.callback);
                return;
            default:
                this.repo.loadAfter(this.params, this.callback);
                return;
        }
    }
}
