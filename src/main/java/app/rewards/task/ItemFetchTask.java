/*
 * Wraps a page-after load on the sub-category item data source as an RxJava Action, forwarding the
 * captured params and callback to loadAfter when run is called. Case 0 and the default make the
 * same call, so the outcome does not depend on the type code.
 */
package app.rewards.task;

import androidx.paging.PageKeyedDataSource;

import com.briroren.retailerloyalty.ui.main.rewards.repo.SubCategoryDataSource;


public final class ItemFetchTask implements io.reactivex.functions.Action {
    public final int type;
    public final SubCategoryDataSource repo;
    public final PageKeyedDataSource.LoadParams params;
    /**
     * Handed to loadAfter untouched; this task never calls it itself.
     */
    public final PageKeyedDataSource.LoadCallback callback;

    public ItemFetchTask(SubCategoryDataSource subCategoryDataSource, PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback, int type) {
        this.type = type;
        this.repo = subCategoryDataSource;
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
