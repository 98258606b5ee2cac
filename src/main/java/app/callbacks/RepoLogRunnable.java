/*
 * RxJava Action bound to a MainRepository whose kind selects one of three completion steps:
 * logging a save, clearing every table in the repository's database, or logging a delete.
 */
package app.callbacks;

import android.util.Log;

public final class RepoLogRunnable implements io.reactivex.functions.Action {
    public final int kind;
    public final MainRepository repository;

    public RepoLogRunnable(MainRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final void run() {
        // Kind 1 is the only branch that changes data; kind 0 logs at error level, and any other
        // kind, including negatives, logs at debug level.
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "this$0");
                Log.e(repository.tag, "DB-insert: Done Save");
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "this$0");
                repository.appDatabase.clearAllTables();
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "this$0");
                Log.d(repository.tag, "delet:Completed-table");
                break;
        }
    }
}
