package app.leaderboard;

import androidx.appcompat.app.n_2;

import com.briroren.retailerloyalty.ui.main.home.repo.LeaderBoardDataSource;

import kotlin.jvm.internal.Intrinsics;

import m1.u_2;

import y6.a_2;

/**
 * Every kind calls repo.loadAfter with the stored params and callback, and the three branches do
 * the same thing. All three references must be non-null, or the checks throw before loading
 * starts.
 */
public final class FetchLeaderBoardTask implements a_2 {
    public final int kind;
    public final LeaderBoardDataSource repo;
    public final n_2 params;
    public final u_2 callback;

    public FetchLeaderBoardTask(LeaderBoardDataSource repo, n_2 params, u_2 callback, int kind) {
        this.kind = kind;
        this.repo = repo;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        u_2 callback = this.callback;
        n_2 params = this.params;
        LeaderBoardDataSource repo = this.repo;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(repo, "this$0");
                Intrinsics.checkNotNullParameter(params, "$params");
                Intrinsics.checkNotNullParameter(callback, "$callback");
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
