/*
 * Defers a paged leaderboard load: run() forwards the stored params and callback to the data
 * source's loadAfter. All three kind branches make the identical call, so kind does not change the
 * result. The data source, params and callback are checked for null when run() executes, not when
 * the task is built.
 */
package app.leaderboard;

import androidx.paging.PageKeyedDataSource;

import com.briroren.retailerloyalty.ui.main.home.repo.LeaderBoardDataSource;

import kotlin.jvm.internal.Intrinsics;


import io.reactivex.functions.Action;

public final class FetchLeaderBoardTask implements Action {
    public final int kind;
    public final LeaderBoardDataSource repo;
    /**
     * Held unchanged until run(); loadAfter receives the exact object given to the constructor.
     */
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public FetchLeaderBoardTask(LeaderBoardDataSource repo, PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback, int kind) {
        this.kind = kind;
        this.repo = repo;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        PageKeyedDataSource.LoadCallback callback = this.callback;
        PageKeyedDataSource.LoadParams params = this.params;
        LeaderBoardDataSource repo = this.repo;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(repo, "this$0");
                Intrinsics.checkNotNullParameter(params, "$params");
                Intrinsics.checkNotNullParameter(callback, "$callback");
                // Any exception from loadAfter escapes run() to whatever executes this action,
                // since nothing here catches it.
                repo.loadAfter(params, callback);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(repo, "this$0");
                Intrinsics.checkNotNullParameter(params, "$params");
                Intrinsics.checkNotNullParameter(callback, "$callback");
                repo.loadAfter(params, callback);
                return;
            default:
                Intrinsics.checkNotNullParameter(repo, "this$0");
                Intrinsics.checkNotNullParameter(params, "$params");
                Intrinsics.checkNotNullParameter(callback, "$callback");
                repo.loadAfter(params, callback);
        }
    }
}
