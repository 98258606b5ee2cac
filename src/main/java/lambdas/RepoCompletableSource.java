/*
 * Acts as a Completable that clears one support table on the subscribing thread. It picks the
 * clear statement for the kind, runs it in a transaction and then reports exactly one of onError
 * or onComplete.
 */
package lambdas;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.adapters.ClearTableStatement;

import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.ui.support.repo.SupportRepo;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposables;

/**
 * Empties one support table before fresh rows are stored: kind 0 the faqs table, any other kind
 * support_ticket. Completes once the delete has run; a failure goes to onError.
 */
public final class RepoCompletableSource implements CompletableSource {
    public final SupportRepo repo;
    public final int kind;

    public RepoCompletableSource(SupportRepo repo, int kind) {
        this.repo = repo;
        this.kind = kind;
    }

    @Override
    public final void subscribe(CompletableObserver observer) {
        // With the empty disposable, disposing cannot stop the delete; the work runs to the end
        // inside subscribe.
        observer.onSubscribe(Disposables.empty());
        AppDatabase database = repo.getAppDatabase();
        ClearTableStatement clear = kind == 0 ? database.faqDao().upsertAdapter : database.supportTicketDao().upsertAdapter;
        SupportSQLiteStatement statement = clear.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
                clear.release(statement);
            }
        } catch (Throwable error) {
            observer.onError(error);
            // Returning here keeps onComplete from following onError.
            return;
        }
        observer.onComplete();
    }
}
