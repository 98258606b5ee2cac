package app.callbacks;

import android.util.Log;

/**
 * Only kind 1 touches the database. Kind 0, and every kind other than 0 or 1, only log under the
 * repository tag.
 */
public final class RepoLogRunnable implements y6.a_2 {
    public final int kind;
    public final MainRepository repository;

    public RepoLogRunnable(MainRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                x7.b_2.r(repository, "this$0");
                Log.e(repository.tag, "DB-insert: Done Save");
                break;
            case 1:
                x7.b_2.r(repository, "this$0");
                // Called with no arguments on the repository's database. Any kind other than 0 or
                // 1 takes the log branch below.
                repository.appDatabase.d();
                break;
            default:
                x7.b_2.r(repository, "this$0");
                Log.d(repository.tag, "delet:Completed-table");
                break;
        }
    }
}
