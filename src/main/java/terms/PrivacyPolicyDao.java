/*
 * Stores and reads term elements in Room. Writes go through one insert adapter and three shared
 * delete statements. Reads build a pooled query, wrap termsQuery's callable in a Single and
 * convert each row back into a TermElements with every column nullable. isAboutTerm and isPrivacy
 * have three states, true, false and null, stored as 1, 0 or NULL.
 */
package terms;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermElements;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * DAO of the `TermElements` table, as AppDatabase.privacyPolicyDao() hands it out: terms and
 * conditions and about-us rows (isAboutTerm) and the privacy policy (isPrivacy).
 */
public class PrivacyPolicyDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<TermElements> insertionAdapter;
    public final SharedSQLiteStatement deleteAboutStatement;
    public final SharedSQLiteStatement deleteParentStatement;
    public final SharedSQLiteStatement deleteStatement;

    public PrivacyPolicyDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TermElements>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE lets a fetched element overwrite a stored one with the same key
                // instead of failing.
                return "INSERT OR REPLACE INTO `TermElements` (`elementId`,`body`,`heading`,`id`,`order`,`isAboutTerm`,`isPrivacy`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TermElements term) {
                bindInt(statement, 1, term.getElementId());
                bindString(statement, 2, term.getBody());
                bindString(statement, 3, term.getHeading());
                bindInt(statement, 4, term.getId());
                bindInt(statement, 5, term.getOrder());
                // A null flag stays NULL in the column rather than becoming 0, so it matches
                // neither value of the flag queries.
                bindInt(statement, 6, term.isAboutTerm() == null ? null : (term.isAboutTerm() ? 1 : 0));
                bindInt(statement, 7, term.isPrivacy() == null ? null : (term.isPrivacy() ? 1 : 0));
            }
        };
        this.deleteAboutStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Shared statements are acquired, bound and released around each use, as
                // clearAllElementsWithThisParent shows.
                return "DELETE FROM TermElements WHERE isAboutTerm = ?";
            }
        };
        this.deleteParentStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM TermElements WHERE elementId = ?";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM TermElements where isPrivacy = ?";
            }
        };
    }

    /**
     * Reads the rows the query selects ("SELECT * FROM TermElements ...").
     */
    public final Callable<List<TermElements>> termsQuery(RoomSQLiteQuery query) {
        return () -> {
            // false tells DBUtil not to copy the cursor, and null means there is no cancellation
            // signal.
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                // Column indexes are looked up once before the loop rather than for each row, and
                // a missing column throws here.
                int elementId = CursorUtil.getColumnIndexOrThrow(cursor, "elementId");
                int body = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                int heading = CursorUtil.getColumnIndexOrThrow(cursor, "heading");
                int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int order = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                int isAboutTerm = CursorUtil.getColumnIndexOrThrow(cursor, "isAboutTerm");
                int isPrivacy = CursorUtil.getColumnIndexOrThrow(cursor, "isPrivacy");
                List<TermElements> terms = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Each column is checked with isNull first, since getInt returns 0 for NULL;
                    // for example, an isPrivacy of NULL gives null rather than false.
                    terms.add(new TermElements(
                            cursor.isNull(elementId) ? null : cursor.getInt(elementId),
                            cursor.isNull(body) ? null : cursor.getString(body),
                            cursor.isNull(heading) ? null : cursor.getString(heading),
                            cursor.isNull(id) ? null : cursor.getInt(id),
                            cursor.isNull(order) ? null : cursor.getInt(order),
                            cursor.isNull(isAboutTerm) ? null : cursor.getInt(isAboutTerm) != 0,
                            cursor.isNull(isPrivacy) ? null : cursor.getInt(isPrivacy) != 0));
                }
                return terms;
            } finally {
                cursor.close();
                // Releasing in finally returns the pooled query even when reading throws.
                query.release();
            }
        };
    }

    /** The stored terms-and-conditions elements (isAboutTerm) or the others. */
    public Single<TermElements[]> getAboutTermsElements(boolean aboutTerm) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TermElements where isAboutTerm = ?", 1);
        // Rows whose isAboutTerm is NULL match neither call, since neither NULL = 1 nor NULL = 0
        // is true.
        query.bindLong(1, aboutTerm ? 1 : 0);
        // The list becomes an array, and no rows give a zero-length array.
        return Single.fromCallable(termsQuery(query)).map(terms -> terms.toArray(new TermElements[0]));
    }

    /** Removes the elements stored under this parent (elementId). */
    public void clearAllElementsWithThisParent(int parent) {
        SupportSQLiteStatement statement = deleteParentStatement.acquire();
        try {
            statement.bindLong(1, parent);
            // The delete runs in its own transaction, and an elementId with no match removes
            // nothing.
            database.runInTransaction(statement::executeUpdateDelete);
        } finally {
            // Released in finally so the shared statement is freed even if the delete throws.
            deleteParentStatement.release(statement);
        }
    }

    /** Stores the terms-and-conditions elements, flagged isAboutTerm, replacing rows of the same id. */
    public void insertListOfTerms(List<TermElements> terms) {
        if (terms == null) {
            return;
        }
        for (TermElements term : terms) {
            // The flag is set on the caller's own objects, so they stay marked after the call, and
            // isPrivacy is left as it was.
            term.setAboutTerm(Boolean.TRUE);
        }
        // All rows are written in one transaction, so a failure leaves none of them stored, and an
        // empty list writes nothing.
        database.runInTransaction(() -> insertionAdapter.insert(terms));
    }

    /**
     * Writes NULL for a missing value and unboxes otherwise, so 3 binds 3L.
     */
    private static void bindInt(SupportSQLiteStatement statement, int index, Integer value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    /**
     * Strings need the same null check, since binding a null String directly throws.
     */
    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
