/*
 * Caches reward store items in Room. Inserts go through a shared statement inside a transaction,
 * and each read binds its arguments to a pooled query that runs lazily when the returned Single is
 * subscribed. Column conversion reuses the null-aware helpers of SubCategoryItemDao, so nullable
 * text and integer columns come back as null rather than empty or zero.
 */
package store;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briroren.retailerloyalty.ui.main.rewards.model.SubCategoryItemsModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the `Items` table (the reward store's items), as AppDatabase.itemDao() hands it out.
 */
public class ItemDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SubCategoryItemsModel.Items> insertionAdapter;
    public final SharedSQLiteStatement clearData;

    public ItemDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SubCategoryItemsModel.Items>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE lets a row whose key already exists be overwritten, so refetching a
                // page updates its items instead of failing on a conflict.
                return "INSERT OR REPLACE INTO `Items` (`detail`,`iconUrl`,`id`,`name`,`point`,`subCategoryId`,`page`,`userPoints`,`isChecked`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SubCategoryItemsModel.Items item) {
                // Bind indexes follow the column list above, and nullable fields go through
                // helpers that bind NULL instead of throwing.
                SubCategoryItemDao.bindText(stmt, 1, item.getDetail());
                SubCategoryItemDao.bindText(stmt, 2, item.getIconUrl());
                stmt.bindLong(3, item.getId());
                SubCategoryItemDao.bindText(stmt, 4, item.getName());
                SubCategoryItemDao.bindInt(stmt, 5, item.getPoint());
                stmt.bindLong(6, item.getSubCategoryId());
                SubCategoryItemDao.bindInt(stmt, 7, item.getPage());
                SubCategoryItemDao.bindInt(stmt, 8, item.getUserPoints());
                // SQLite has no boolean type, so isChecked is stored as 1 or 0 and read back with
                // nonzero meaning true.
                stmt.bindLong(9, item.isChecked() ? 1 : 0);
            }
        };
        this.clearData = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Items";
            }
        };
    }

    public void insertAllItems(List<SubCategoryItemsModel.Items> items) {
        // Room rejects this blocking call inside a suspending transaction, and the explicit
        // transaction then makes the whole list land together or not at all.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The cached items of one sub-category page. */
    public Single<List<SubCategoryItemsModel.Items>> getPage(int subCategoryId, int page) {
        // The query comes from Room's pool and is released in read after it runs.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Items WHERE subCategoryId=? AND page=?", 2);
        query.bindLong(1, subCategoryId);
        query.bindLong(2, page);
        // fromCallable defers the read until subscription and runs it on the subscriber's thread.
        return Single.fromCallable(() -> read(query));
    }

    /** Every cached item of one sub-category. */
    public Single<List<SubCategoryItemsModel.Items>> getAllItems(int subCategoryId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Items WHERE subCategoryId=?", 1);
        query.bindLong(1, subCategoryId);
        return Single.fromCallable(() -> read(query));
    }

    /** The cached items whose name matches a LIKE pattern. */
    public Single<List<SubCategoryItemsModel.Items>> search(String pattern) {
        // The caller supplies any wildcards; for example, "%tea%" finds every name containing tea.
        // A null pattern binds NULL, and name LIKE NULL matches no row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Items WHERE name LIKE ?", 1);
        if (pattern == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, pattern);
        }
        return Single.fromCallable(() -> read(query));
    }

    private List<SubCategoryItemsModel.Items> read(RoomSQLiteQuery query) {
        Cursor c = database.query(query);
        try {
            // The list is presized to the row count, and an empty result gives an empty list.
            List<SubCategoryItemsModel.Items> list = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                list.add(new SubCategoryItemsModel.Items(
                        SubCategoryItemDao.text(c, "detail"), SubCategoryItemDao.text(c, "iconUrl"),
                        c.getInt(c.getColumnIndexOrThrow("id")), SubCategoryItemDao.text(c, "name"),
                        SubCategoryItemDao.integer(c, "point"), c.getInt(c.getColumnIndexOrThrow("subCategoryId")),
                        SubCategoryItemDao.integer(c, "page"), SubCategoryItemDao.integer(c, "userPoints"),
                        c.getInt(c.getColumnIndexOrThrow("isChecked")) != 0));
            }
            return list;
        } finally {
            // The cursor is closed and the query released even when a column lookup throws.
            c.close();
            query.release();
        }
    }
}
