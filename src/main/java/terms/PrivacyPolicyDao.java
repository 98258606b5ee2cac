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

/**
 * DAO of the TermElements table, which holds the privacy policy (isPrivacy = 1) and the terms shown
 * under About us (isAboutTerm = 1).
 */
public final class PrivacyPolicyDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<TermElements> insertionAdapter;
    /**
     * Clears the privacy rows; bind 1 before running it.
     */
    public final SharedSQLiteStatement deleteStatement;
    /**
     * Clears the about-us rows; bind 1 before running it.
     */
    public final SharedSQLiteStatement deleteAboutStatement;

    public PrivacyPolicyDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TermElements>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `TermElements` (`elementId`,`body`,`heading`,`id`,`order`,`isAboutTerm`,`isPrivacy`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TermElements term) {
                bindLong(statement, 1, term.getElementId());
                bindString(statement, 2, term.getBody());
                bindString(statement, 3, term.getHeading());
                bindLong(statement, 4, term.getId());
                bindLong(statement, 5, term.getOrder());
                bindFlag(statement, 6, term.isAboutTerm());
                bindFlag(statement, 7, term.isPrivacy());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM TermElements where isPrivacy = ?";
            }
        };
        this.deleteAboutStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM TermElements where isAboutTerm = ?";
            }
        };
    }

    /**
     * Reads the rows the query selects (for example "SELECT * FROM TermElements where isPrivacy = ?").
     */
    public final Callable<List<TermElements>> termsQuery(RoomSQLiteQuery query) {
        return () -> {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                int elementId = CursorUtil.getColumnIndexOrThrow(cursor, "elementId");
                int body = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                int heading = CursorUtil.getColumnIndexOrThrow(cursor, "heading");
                int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int order = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                int aboutTerm = CursorUtil.getColumnIndexOrThrow(cursor, "isAboutTerm");
                int privacy = CursorUtil.getColumnIndexOrThrow(cursor, "isPrivacy");
                List<TermElements> terms = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    terms.add(new TermElements(intOrNull(cursor, elementId), cursor.isNull(body) ? null : cursor.getString(body),
                            cursor.isNull(heading) ? null : cursor.getString(heading), intOrNull(cursor, id),
                            intOrNull(cursor, order), flagOrNull(cursor, aboutTerm), flagOrNull(cursor, privacy)));
                }
                return terms;
            } finally {
                cursor.close();
                query.release();
            }
        };
    }

    private static Integer intOrNull(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }

    private static Boolean flagOrNull(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
    }

    private static void bindLong(SupportSQLiteStatement statement, int index, Integer value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static void bindFlag(SupportSQLiteStatement statement, int index, Boolean value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value ? 1 : 0);
        }
    }
}
