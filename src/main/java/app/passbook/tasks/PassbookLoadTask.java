/*
 * Defers a paging initial load as an RxJava Action: run passes the stored params and callback to
 * PassbookDataSource.loadInitial. Both switch branches make the same call, so kind has no effect
 * on what happens.
 */
package app.passbook.tasks;

import io.reactivex.functions.Action;

import com.briroren.retailerloyalty.ui.main.passbook.repo.PassbookDataSource;

import androidx.paging.PageKeyedDataSource;

public final class PassbookLoadTask implements Action {
    /**
     * Any value works; 0 and every other value run the identical loadInitial call.
     */
    public final int kind;
    public final PassbookDataSource dataSource;
    public final PageKeyedDataSource.LoadInitialParams params;
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public PassbookLoadTask(PassbookDataSource dataSource, PageKeyedDataSource.LoadInitialParams params, PageKeyedDataSource.LoadInitialCallback callback, int kind) {
        this.kind = kind;
        this.dataSource = dataSource;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.dataSource.loadInitial(this.params, this.callback);
                return;
            default:
                this.dataSource.loadInitial(this.params, this.callback);
                return;
        }
    }
}
