/*
 * Holds the database for the `faqs` table, a converter for answer lists, and the statement
 * adapters. FaqInsertAdapter and FaqQueryCallable reach the converter and the database through
 * this object's public fields.
 */
package app.support.db;

import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.ui.support.model.faq.FaqAnswerListConverter;

import app.database.adapters.ClearTableStatement;
import androidx.room.RoomDatabase;

public final class FaqDao implements FaqStore {
    /**
     * The converter is shared by both directions: FaqInsertAdapter uses it when writing and
     * FaqQueryCallable uses it when reading.
     */
    public final FaqAnswerListConverter converter = new FaqAnswerListConverter();
    public final FaqInsertAdapter insertAdapter;
    public final RoomDatabase database;
    public final ClearTableStatement upsertAdapter;

    public FaqDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        // Passes itself in so the insert adapter can reach the shared converter when it binds
        // rows.
        this.insertAdapter = new FaqInsertAdapter(this, appDatabase);
        new FaqDeleteAdapter(appDatabase);
        this.upsertAdapter = new ClearTableStatement(this, appDatabase, 14);
    }
}
