/*
 * Caches reward store categories in Room and owns the static bind and read helpers that ItemDao
 * also calls. Writes run as one transaction over a shared insert statement. Reads bind a pooled
 * query and defer it until a Single is subscribed, turning each row back into a SubCategoryItems
 * with nulls kept.
 */
package store;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briroren.retailerloyalty.ui.main.rewards.model.GetRewardCategoryModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `SubCategoryItems` table (the reward store's categories), as
 * AppDatabase.subCategoryItemDao() hands it out.
 */
public class SubCategoryItemDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<GetRewardCategoryModel.SubCategoryItems> insertionAdapter;
    public final SharedSQLiteStatement clearData;

    public SubCategoryItemDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<GetRewardCategoryModel.SubCategoryItems>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a category whose key is already stored, so a refetched
                // page updates its rows in place.
                return "INSERT OR REPLACE INTO `SubCategoryItems` (`shotDesc`,`imageUrl`,`id`,`name`,`createdAt`,`updatedAt`,`category`,`page`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GetRewardCategoryModel.SubCategoryItems item) {
                bindText(stmt, 1, item.getShotDesc());
                bindText(stmt, 2, item.getImageUrl());
                stmt.bindLong(3, item.getId());
                bindText(stmt, 4, item.getName());
                bindText(stmt, 5, item.getCreatedAt());
                bindText(stmt, 6, item.getUpdatedAt());
                // category and page may be null and are then stored as NULL.
                bindInt(stmt, 7, item.getCategory());
                bindInt(stmt, 8, item.getPage());
            }
        };
        this.clearData = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Empties the whole table; no page or category filter applies.
                return "DELETE FROM SubCategoryItems";
            }
        };
    }

    /**
     * Binds NULL for a missing string, since binding a null String directly would throw.
     */
    static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * Unboxes a non-null Integer into a long bind, so 7 binds 7L, while null binds NULL.
     */
    static void bindInt(SupportSQLiteStatement stmt, int index, Integer value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value);
        }
    }

    public void insertAllTransactions(List<GetRewardCategoryModel.SubCategoryItems> items) {
        // Room rejects this blocking call inside a suspending transaction, and the explicit
        // transaction makes the list all-or-nothing.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The cached categories of one page. */
    public Single<List<GetRewardCategoryModel.SubCategoryItems>> getPage(int page) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SubCategoryItems WHERE page=?", 1);
        // page is compared with equality, so rows stored with a NULL page never match.
        query.bindLong(1, page);
        return Single.fromCallable(() -> read(query));
    }

    /** Every cached category. */
    public Single<List<GetRewardCategoryModel.SubCategoryItems>> getAll() {
        // The query takes zero arguments and is acquired this way only so that read can release it
        // like the others.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SubCategoryItems", 0);
        return Single.fromCallable(() -> read(query));
    }

    private List<GetRewardCategoryModel.SubCategoryItems> read(RoomSQLiteQuery query) {
        Cursor c = database.query(query);
        try {
            // The list is presized to the row count, and no rows yield an empty list.
            List<GetRewardCategoryModel.SubCategoryItems> list = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                list.add(new GetRewardCategoryModel.SubCategoryItems(
                        text(c, "shotDesc"), text(c, "imageUrl"), c.getInt(c.getColumnIndexOrThrow("id")),
                        text(c, "name"), text(c, "createdAt"), text(c, "updatedAt"),
                        integer(c, "category"), integer(c, "page")));
            }
            return list;
        } finally {
            c.close();
            query.release();
        }
    }

    /**
     * Looks the column up by name on every call and throws if the column is missing.
     */
    static String text(Cursor c, String column) {
        int i = c.getColumnIndexOrThrow(column);
        return c.isNull(i) ? null : c.getString(i);
    }

    static Integer integer(Cursor c, String column) {
        int i = c.getColumnIndexOrThrow(column);
        // isNull is checked first because getInt returns 0 for NULL, which would hide the missing
        // value.
        return c.isNull(i) ? null : c.getInt(i);
    }
}
