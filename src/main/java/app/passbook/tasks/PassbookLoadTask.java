package app.passbook.tasks;

import com.briroren.retailerloyalty.ui.main.passbook.repo.PassbookDataSource;

import androidx.paging.PageKeyedDataSource;


public final class PassbookLoadTask implements io.reactivex.functions.Action {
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
        // Both kinds call loadInitialPage with the same arguments, so kind has no effect on what
        // runs.
        switch (this.kind) {
            case 0:
                this.dataSource.loadInitialPage(this.params, this.callback);
                return;
            default:
                this.dataSource.loadInitialPage(this.params, this.callback);
                return;
        }
    }
}
