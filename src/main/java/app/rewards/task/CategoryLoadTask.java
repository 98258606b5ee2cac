/*
 * Packages the first-page load of reward categories as an RxJava Action. The constructor captures
 * the data source, the initial params and the callback, and run passes them to loadInitial. Cases
 * 0, 1, 2 and the default all make that identical call, so the type code only selects a branch.
 */
package app.rewards.task;

import com.briroren.retailerloyalty.ui.main.rewards.repo.RewardCategoryDataSource;

import androidx.paging.PageKeyedDataSource;


public final class CategoryLoadTask implements io.reactivex.functions.Action {
    public final int type;
    public final RewardCategoryDataSource repo;
    public final PageKeyedDataSource.LoadInitialParams params;
    /**
     * Receives the first page from loadInitial; this task never calls it itself.
     */
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public CategoryLoadTask(RewardCategoryDataSource rewardCategoryDataSource, PageKeyedDataSource.LoadInitialParams params, PageKeyedDataSource.LoadInitialCallback callback, int type) {
        this.type = type;
        this.repo = rewardCategoryDataSource;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.repo.loadInitial(this.params, this.callback);
                return;
            case 1:
                this.repo.loadInitial(this.params, this.callback);
                return;
            case 2:
                this.repo.loadInitial(this.params, this.callback);
                return;
            default:
                this.repo.loadInitial(this.params, this.callback);
                return;
        }
    }
}
