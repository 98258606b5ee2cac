/*
 * Runs as an RxJava Action that writes a list of rows into one of two support tables inside a
 * single transaction, with the DAO picked by kind.
 */
package lambdas;

import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.ui.support.repo.SupportRepo;

import java.util.List;

import io.reactivex.functions.Action;

/**
 * Stores fetched rows once the table was emptied: kind 0 FAQ questions into faqs, any other kind
 * tickets into support_ticket.
 */
public final class DbInsertAction implements Action {
    public final SupportRepo repo;
    public final List items;
    public final int kind;

    public DbInsertAction(SupportRepo repo, List items, int kind) {
        this.repo = repo;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AppDatabase database = repo.getAppDatabase();
        database.beginTransaction();
        // Success is marked only after the insert returns, so a throwing insert makes
        // endTransaction roll back every row, and the exception leaves run to the Rx chain.
        try {
            if (kind == 0) {
                database.faqDao().insertAdapter.insert(items);
            } else {
                database.supportTicketDao().insertAdapter.insert(items);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
