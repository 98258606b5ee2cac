/*
 * Runs a Room query when called and turns its cursor into a result. With queryType 0 it builds an
 * ArrayList holding one Messages per row. With any other value it returns the first column of the
 * first row as an Integer. MessageDao.getMessagesByPage creates it with type 0 and passes it to
 * Single.fromCallable, so call runs on each subscription against the DAO's RoomDatabase. The same
 * acquired query and its bound arguments are kept until the callable is finalized, so repeated
 * calls rerun it unchanged.
 */
package app.messages;

import android.database.Cursor;

import com.google.gson.Gson;
import com.briroren.retailerloyalty.ui.main.home.converter.Data_jsonConverterToData_jsonType;
import com.briroren.retailerloyalty.ui.main.home.model.notification.Data_json;
import com.briroren.retailerloyalty.ui.main.home.model.notification.Messages;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class MessageListCallable implements Callable {
    /**
     * 0 selects the row-to-Messages mapping; every other value selects the single-Integer read.
     */
    public final int queryType;
    public final MessageDao dao;
    public final RoomSQLiteQuery statement;

    public MessageListCallable(MessageDao messageDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.queryType = i;
        this.dao = messageDao;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Returns the query to Room's pool once this callable is garbage collected; both branches
     * release, so the type does not matter here.
     */
    @Override
    public final void finalize() {
        switch (this.queryType) {
            case 0:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }

    @Override
    public final Object call() {
        int i = this.queryType;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        MessageDao messageDao = this.dao;
        switch (i) {
            case 0:
                Cursor cursor = DBUtil.query((RoomDatabase) messageDao.database, roomSQLiteQuery, false, null);
                try {
                    // Column indexes are looked up once by name, before the loop.
                    // getColumnIndexOrThrow throws if the result lacks any of these columns, so
                    // renaming a column breaks the read here.
                    int idsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ids");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int dataJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data_json");
                    int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_read");
                    int isNotificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_notification");
                    int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "android_channel_id");
                    int notificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification");
                    int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int appIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app");
                    int fromStatusBarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromStatusBar");
                    int isClickedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isClicked");
                    int nextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "next");
                    int pageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "page");
                    // Sized to the row count so the list does not grow while it is filled.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // ids, fromStatusBar and isClicked are read without a null check, so a
                        // NULL there comes back as 0 or false. Every other column keeps NULL as
                        // null.
                        int ids = cursor.getInt(idsIndex);
                        Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        String dataJsonString = cursor.isNull(dataJsonIndex) ? null : cursor.getString(dataJsonIndex);
                        // throws if the field is null
                        messageDao.emptyStatement.getClass();
                        // The JSON text is parsed with Gson into Data_json using the converter's
                        // Type. A NULL column gives null without parsing, and malformed JSON makes
                        // Gson throw out of call.
                        Data_json data_json = dataJsonString == null ? null : (Data_json) new Gson().fromJson(dataJsonString, new Data_jsonConverterToData_jsonType().getType());
                        Integer isReadValue = cursor.isNull(isReadIndex) ? null : Integer.valueOf(cursor.getInt(isReadIndex));
                        // SQLite stores booleans as integers: 0 becomes false, any other value
                        // such as 1 or 2 becomes true, and NULL stays null.
                        Boolean isRead = isReadValue == null ? null : Boolean.valueOf(isReadValue.intValue() != 0);
                        Integer isNotificationValue = cursor.isNull(isNotificationIndex) ? null : Integer.valueOf(cursor.getInt(isNotificationIndex));
                        // Constructor arguments follow the column order looked up above, from ids
                        // through page. Reordering either side would put values into the wrong
                        // fields.
                        arrayList.add(new Messages(ids, id, data_json, isRead, isNotificationValue == null ? null : Boolean.valueOf(isNotificationValue.intValue() != 0), cursor.isNull(priorityIndex) ? null : cursor.getString(priorityIndex), cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex), cursor.isNull(notificationIndex) ? null : cursor.getString(notificationIndex), cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex), cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex), cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex), cursor.isNull(appIndex) ? null : Integer.valueOf(cursor.getInt(appIndex)), cursor.getInt(fromStatusBarIndex) != 0, cursor.getInt(isClickedIndex) != 0, cursor.isNull(nextIndex) ? null : cursor.getString(nextIndex), cursor.isNull(pageIndex) ? null : Integer.valueOf(cursor.getInt(pageIndex))));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even when mapping throws, but the query stays acquired
                    // for later calls.
                    cursor.close();
                }
            default:
                Integer num = null;
                Cursor countCursor = DBUtil.query((RoomDatabase) messageDao.database, roomSQLiteQuery, false, null);
                try {
                    // Returns null when there is no row or its first column is NULL; a first value
                    // of 7 gives Integer 7.
                    if (countCursor.moveToFirst() && !countCursor.isNull(0)) {
                        num = Integer.valueOf(countCursor.getInt(0));
                    }
                    return num;
                } finally {
                    countCursor.close();
                }
        }
    }
}
