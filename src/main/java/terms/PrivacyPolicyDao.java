package terms;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermElements;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

import app.database.adapters.ClearTableStatement;
import app.database.adapters.RoomQueryTask;

/**
 * DAO of the `TermElements` table, as AppDatabase.privacyPolicyDao() hands it out. Its queries are added
 * where a caller needs them.
 */
public class PrivacyPolicyDao {
    public final RoomDatabase database;
    public final SharedSQLiteStatement deleteStatement;
    public final EntityInsertionAdapter<TermElements> insertionAdapter;

    public PrivacyPolicyDao(RoomDatabase database) {
        this.database = database;
        this.deleteStatement = new ClearTableStatement(this, database, 12);
        this.insertionAdapter = new EntityInsertionAdapter<TermElements>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `TermElements` (`elementId`,`body`,`heading`,`id`,`order`,`isAboutTerm`,`isPrivacy`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TermElements term) {
                Object[] values = {term.getElementId(), term.getBody(), term.getHeading(), term.getId(), term.getOrder(),
                        term.isAboutTerm() == null ? null : (term.isAboutTerm() ? 1 : 0),
                        term.isPrivacy() == null ? null : (term.isPrivacy() ? 1 : 0)};
                for (int i = 0; i < values.length; i++) {
                    if (values[i] == null) {
                        statement.bindNull(i + 1);
                    } else if (values[i] instanceof Integer) {
                        statement.bindLong(i + 1, (Integer) values[i]);
                    } else {
                        statement.bindString(i + 1, (String) values[i]);
                    }
                }
            }
        };
    }

    /** The stored terms-and-conditions elements (isAboutTerm) or the others. */
    public Single<TermElements[]> getAboutTermsElements(boolean aboutTerm) {
        return Single.fromCallable(() -> {
            List<TermElements> list = new ArrayList<>();
            try (Cursor c = database.getOpenHelper().getReadableDatabase().query(
                    "SELECT * FROM TermElements WHERE isAboutTerm = ?", new Object[]{aboutTerm ? 1 : 0})) {
                while (c.moveToNext()) {
                    list.add(new TermElements(intOrNull(c, "elementId"), c.getString(c.getColumnIndexOrThrow("body")),
                            c.getString(c.getColumnIndexOrThrow("heading")), intOrNull(c, "id"), intOrNull(c, "order"),
                            intOrNull(c, "isAboutTerm") == null ? null : intOrNull(c, "isAboutTerm") != 0,
                            intOrNull(c, "isPrivacy") == null ? null : intOrNull(c, "isPrivacy") != 0));
                }
            }
            return list.toArray(new TermElements[0]);
        });
    }

    /** The rows of this TermElements query, as RoomQueryTask's PrivacyPolicyDao kind reads them. */
    public Callable termsQuery(RoomSQLiteQuery query) {
        return new RoomQueryTask(this, query, 7);
    }

    /** Removes the elements stored under this parent (elementId). */
    public void clearAllElementsWithThisParent(int parent) {
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM TermElements WHERE elementId = ?",
                new Object[]{parent});
    }

    /** Stores the terms-and-conditions elements, flagged isAboutTerm, replacing rows of the same id. */
    public void insertListOfTerms(List<TermElements> terms) {
        if (terms == null) {
            return;
        }
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        for (TermElements term : terms) {
            ContentValues values = new ContentValues();
            values.put("elementId", term.getElementId());
            values.put("body", term.getBody());
            values.put("heading", term.getHeading());
            values.put("id", term.getId());
            values.put("`order`", term.getOrder());
            values.put("isAboutTerm", 1);
            values.put("isPrivacy", Boolean.TRUE.equals(term.isPrivacy()) ? 1 : 0);
            db.insert("TermElements", SQLiteDatabase.CONFLICT_REPLACE, values);
        }
    }

    private static Integer intOrNull(Cursor c, String column) {
        int i = c.getColumnIndexOrThrow(column);
        return c.isNull(i) ? null : c.getInt(i);
    }
}
