/*
 * Turns the first-page load of sub-category items into an RxJava Action. The constructor keeps the
 * data source, initial params and callback, and each run passes those to loadInitial. Cases 0
 * through 4 and the default all make this same call, so a type of 2 and a type of 99 behave alike.
 */
package app.rewards.task;

import com.briroren.retailerloyalty.ui.main.rewards.repo.SubCategoryDataSource;

import androidx.paging.PageKeyedDataSource;


public final class ItemLoadTask implements io.reactivex.functions.Action {
    public final int type;
    public final SubCategoryDataSource repo;
    /**
     * Holds the requested initial load size and placeholder flag that loadInitial reads; this task
     * neither inspects nor changes it.
     */
    public final PageKeyedDataSource.LoadInitialParams params;
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public ItemLoadTask(SubCategoryDataSource subCategoryDataSource, PageKeyedDataSource.LoadInitialParams params, PageKeyedDataSource.LoadInitialCallback callback, int type) {
        this.type = type;
        this.repo = subCategoryDataSource;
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
            case 3:
                this.repo.loadInitial(this.params, this.callback);
                return;
            case 4:
                this.repo.loadInitial(this.params, this.callback);
                return;
            default:
                this.repo.loadInitial(this.params, this.callback);
                return;
        }
    }
}
