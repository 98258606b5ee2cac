package app.passbook.tasks;

import com.briroren.retailerloyalty.ui.main.passbook.repo.PassbookDataSource;

import d0.i_2;

import m1.v_2;

public final class PassbookLoadTask implements y6.a_2 {
    public final int kind;
    public final PassbookDataSource dataSource;
    public final i_2 params;
    public final v_2 callback;

    public PassbookLoadTask(PassbookDataSource dataSource, i_2 params, v_2 callback, int kind) {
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
