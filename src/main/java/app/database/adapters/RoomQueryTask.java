/*
 * Runs a Room query in whichever thread calls call and maps the cursor to model objects, with kind
 * choosing which holder's database is queried and which entity is built. Kind 2 is handled in call
 * itself: it reads at most one ProgressResponse row and decodes its JSON columns with Gson. Every
 * other kind goes through readRows, which returns an ArrayList holding one entity per row. Each
 * run opens its own cursor and closes it in a finally block, and the query is released only in
 * finalize, so call can be invoked more than once on one task.
 */
package app.database.adapters;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import com.google.gson.Gson;
import com.briroren.retailerloyalty.ui.contactUs.data.model.ContactElement;
import com.briroren.retailerloyalty.ui.main.achievement.converter.FooterConverterToFooterType;
import com.briroren.retailerloyalty.ui.main.achievement.converter.HeaderConverterToHeaderType;
import com.briroren.retailerloyalty.ui.main.achievement.converter.RowsDataConverterToRowsDataListType;
import com.briroren.retailerloyalty.ui.main.achievement.model.Footer;
import com.briroren.retailerloyalty.ui.main.achievement.model.Header;
import com.briroren.retailerloyalty.ui.main.achievement.model.ProgressResponse;
import com.briroren.retailerloyalty.ui.main.home.model.achievement.Dash_Achive_Events;
import com.briroren.retailerloyalty.ui.main.home.model.announcement.Questions;
import com.briroren.retailerloyalty.ui.main.home.model.notification.OfflineMessagesClicked;
import com.briroren.retailerloyalty.ui.main.passbook.model.Entries;
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermElements;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import dashboard.DashAchieveEventDao;
import achievements.ProgressResponseDao;
import app.database.DatabaseHolder;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import dao.OfflineMessagesDao;
import terms.PrivacyPolicyDao;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import user.QuestionDao;
import app.support2.Coordinator;

/**
 * Runs one Room query; {@code kind} selects the DAO that owns the query and the entity the rows are mapped to.
 */
public final class RoomQueryTask implements Callable {
    /**
     * kind picks both the branch and the cast applied to source: 0 PrivacyPolicyDao, 1
     * DatabaseHolder, 2 ProgressDao, 3 QuestionDao, 4 DashAchieveEventDao, 5
     * OfflineMessagesDao, 6 Coordinator, and any other value PrivacyPolicyDao. A source of the
     * wrong type fails with ClassCastException when the query runs, not here.
     */
    public final int kind;
    /**
     * This is the holder whose database field is queried. It is stored untyped and cast per kind
     * inside readRows and call.
     */
    public final Object source;
    /**
     * Holds the bound SQL and its arguments. The task owns it and releases it in finalize rather
     * than after each call.
     */
    public final RoomSQLiteQuery query;

    public RoomQueryTask(Object source, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.source = source;
        this.query = roomSQLiteQuery;
    }

    /**
     * Builds one entity per row, in the order the cursor returns them; an empty result gives an
     * empty list, not null. Kind 2 has no branch here and falls to default, which treats source as
     * PrivacyPolicyDao; call never sends kind 2 here.
     */
    public final ArrayList readRows() {
        switch (kind) {
            case 0: {
                // All column indices are resolved before any row is read. A missing column makes
                // getColumnIndexOrThrow throw IllegalArgumentException, and the finally block
                // still closes the cursor.
                Cursor cursor = DBUtil.query((RoomDatabase) ((PrivacyPolicyDao) source).database, query, false);
                try {
                    int cursorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "elementId");
                    int cursorIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int cursorIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "heading");
                    int cursorIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int cursorIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    int cursorIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "isAboutTerm");
                    int cursorIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "isPrivacy");
                    // The list is presized to the row count, so adding rows never grows it.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Every column in this branch is nullable. isNull is checked first because
                        // getInt on a NULL column would yield 0 instead of null.
                        Integer integerUnchecked = cursor.isNull(cursorIndex) ? null : cursor.getInt(cursorIndex);
                        String string = cursor.isNull(cursorIndex2) ? null : cursor.getString(cursorIndex2);
                        String string2 = cursor.isNull(cursorIndex3) ? null : cursor.getString(cursorIndex3);
                        Integer integerUnchecked2 = cursor.isNull(cursorIndex4) ? null : cursor.getInt(cursorIndex4);
                        Integer integerUnchecked3 = cursor.isNull(cursorIndex5) ? null : cursor.getInt(cursorIndex5);
                        Integer integerUnchecked4 = cursor.isNull(cursorIndex6) ? null : cursor.getInt(cursorIndex6);
                        // Flags are stored as integers: 0 becomes false, any other value becomes
                        // true (2 becomes true, for example), and NULL stays null rather than
                        // false.
                        Boolean valueOf = integerUnchecked4 == null ? null : Boolean.valueOf(integerUnchecked4.intValue() != 0);
                        Integer integerUnchecked5 = cursor.isNull(cursorIndex7) ? null : cursor.getInt(cursorIndex7);
                        Boolean valueOf2 = integerUnchecked5 == null ? null : Boolean.valueOf(integerUnchecked5.intValue() != 0);
                        // Arguments follow the TermElements constructor order: elementId, body,
                        // heading, id, order, isAboutTerm, isPrivacy. Swapping two Integer or two
                        // Boolean arguments would still compile but would mis-map the columns.
                        arrayList.add(new TermElements(integerUnchecked, string, string2, integerUnchecked2, integerUnchecked3, valueOf, valueOf2));
                    }
                    // The list is returned from inside the try block, so the finally block closes
                    // the cursor after every row has been copied into entities.
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 1: {
                // Same pattern for contact elements: a nullable Integer id, then header and value
                // as nullable strings.
                Cursor cursor2 = DBUtil.query((RoomDatabase) ((DatabaseHolder) source).database, query, false);
                try {
                    int u = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int u2 = CursorUtil.getColumnIndexOrThrow(cursor2, "header");
                    int u3 = CursorUtil.getColumnIndexOrThrow(cursor2, "value");
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        Integer valueOf2 = cursor2.isNull(u) ? null : cursor2.getInt(u);
                        String string3 = cursor2.isNull(u2) ? null : cursor2.getString(u2);
                        String str = cursor2.isNull(u3) ? null : cursor2.getString(u3);
                        arrayList2.add(new ContactElement(valueOf2, string3, str));
                    }
                    return arrayList2;
                } finally {
                    cursor2.close();
                }
            }
            case 3: {
                Cursor cursor3 = DBUtil.query((RoomDatabase) ((QuestionDao) source).database, query, false);
                try {
                    int cursorIndex8 = CursorUtil.getColumnIndexOrThrow(cursor3, "id");
                    int cursorIndex9 = CursorUtil.getColumnIndexOrThrow(cursor3, "name");
                    int cursorIndex10 = CursorUtil.getColumnIndexOrThrow(cursor3, "desc");
                    int cursorIndex11 = CursorUtil.getColumnIndexOrThrow(cursor3, "header_img_url");
                    int cursorIndex12 = CursorUtil.getColumnIndexOrThrow(cursor3, "img_url");
                    int cursorIndex13 = CursorUtil.getColumnIndexOrThrow(cursor3, "active");
                    int cursorIndex14 = CursorUtil.getColumnIndexOrThrow(cursor3, "priority");
                    int cursorIndex15 = CursorUtil.getColumnIndexOrThrow(cursor3, "from_datetime");
                    int cursorIndex16 = CursorUtil.getColumnIndexOrThrow(cursor3, "till_datetime");
                    int cursorIndex17 = CursorUtil.getColumnIndexOrThrow(cursor3, "created_at");
                    int cursorIndex18 = CursorUtil.getColumnIndexOrThrow(cursor3, "updated_at");
                    int cursorIndex19 = CursorUtil.getColumnIndexOrThrow(cursor3, "have_link");
                    ArrayList arrayList3 = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        // Unlike the other columns, id is read into a primitive int without an
                        // isNull check, so it can never come back as null.
                        int valueOf3 = cursor3.getInt(cursorIndex8);
                        String string4 = cursor3.isNull(cursorIndex9) ? null : cursor3.getString(cursorIndex9);
                        String string5 = cursor3.isNull(cursorIndex10) ? null : cursor3.getString(cursorIndex10);
                        String string6 = cursor3.isNull(cursorIndex11) ? null : cursor3.getString(cursorIndex11);
                        String string7 = cursor3.isNull(cursorIndex12) ? null : cursor3.getString(cursorIndex12);
                        Integer integerUnchecked6 = cursor3.isNull(cursorIndex13) ? null : cursor3.getInt(cursorIndex13);
                        // active is an integer flag converted by the same rule as in kind 0, while
                        // priority stays a nullable Integer.
                        Boolean valueOf4 = integerUnchecked6 == null ? null : Boolean.valueOf(integerUnchecked6.intValue() != 0);
                        Integer integerUnchecked7 = cursor3.isNull(cursorIndex14) ? null : cursor3.getInt(cursorIndex14);
                        String string8 = cursor3.isNull(cursorIndex15) ? null : cursor3.getString(cursorIndex15);
                        String string9 = cursor3.isNull(cursorIndex16) ? null : cursor3.getString(cursorIndex16);
                        String string10 = cursor3.isNull(cursorIndex17) ? null : cursor3.getString(cursorIndex17);
                        String string11 = cursor3.isNull(cursorIndex18) ? null : cursor3.getString(cursorIndex18);
                        Integer integerUnchecked8 = cursor3.isNull(cursorIndex19) ? null : cursor3.getInt(cursorIndex19);
                        // have_link is converted inline with the same rule: non-zero is true, zero
                        // is false, and NULL stays null.
                        arrayList3.add(new Questions(valueOf3, string4, string5, string6, string7, valueOf4, integerUnchecked7, string8, string9, string10, string11, integerUnchecked8 != null ? Boolean.valueOf(integerUnchecked8.intValue() != 0) : null));
                    }
                    return arrayList3;
                } finally {
                    cursor3.close();
                }
            }
            case 4: {
                Cursor cursor4 = DBUtil.query((RoomDatabase) ((DashAchieveEventDao) source).database, query, false);
                try {
                    int cursorIndex20 = CursorUtil.getColumnIndexOrThrow(cursor4, "id");
                    int cursorIndex21 = CursorUtil.getColumnIndexOrThrow(cursor4, "name");
                    int cursorIndex22 = CursorUtil.getColumnIndexOrThrow(cursor4, "max");
                    int cursorIndex23 = CursorUtil.getColumnIndexOrThrow(cursor4, "achieved");
                    ArrayList arrayList4 = new ArrayList(cursor4.getCount());
                    while (cursor4.moveToNext()) {
                        // id is read as a primitive with no null check, while max and achieved
                        // keep NULL as null Integers.
                        int i2 = cursor4.getInt(cursorIndex20);
                        String string12 = cursor4.isNull(cursorIndex21) ? null : cursor4.getString(cursorIndex21);
                        Integer integerUnchecked9 = cursor4.isNull(cursorIndex22) ? null : cursor4.getInt(cursorIndex22);
                        Integer integerUnchecked10 = cursor4.isNull(cursorIndex23) ? null : cursor4.getInt(cursorIndex23);
                        arrayList4.add(new Dash_Achive_Events(i2, string12, integerUnchecked9, integerUnchecked10));
                    }
                    return arrayList4;
                } finally {
                    cursor4.close();
                }
            }
            case 5: {
                Cursor cursor5 = DBUtil.query((RoomDatabase) ((OfflineMessagesDao) source).database, query, false);
                try {
                    int cursorIndex24 = CursorUtil.getColumnIndexOrThrow(cursor5, "id");
                    ArrayList arrayList5 = new ArrayList(cursor5.getCount());
                    while (cursor5.moveToNext()) {
                        // Each row yields an entity holding only its id, which may be null.
                        arrayList5.add(new OfflineMessagesClicked(cursor5.isNull(cursorIndex24) ? null : Integer.valueOf(cursor5.getInt(cursorIndex24))));
                    }
                    return arrayList5;
                } finally {
                    cursor5.close();
                }
            }
            case 6: {
                // This kind queries the Coordinator's primary field instead of a field named
                // database.
                Cursor cursor6 = DBUtil.query((RoomDatabase) ((Coordinator) source).primary, query, false);
                try {
                    int cursorIndex25 = CursorUtil.getColumnIndexOrThrow(cursor6, "ids");
                    int cursorIndex26 = CursorUtil.getColumnIndexOrThrow(cursor6, "id");
                    int cursorIndex27 = CursorUtil.getColumnIndexOrThrow(cursor6, "event_name");
                    int cursorIndex28 = CursorUtil.getColumnIndexOrThrow(cursor6, "point");
                    int cursorIndex29 = CursorUtil.getColumnIndexOrThrow(cursor6, "is_redeemed");
                    int cursorIndex30 = CursorUtil.getColumnIndexOrThrow(cursor6, "is_expired");
                    int cursorIndex31 = CursorUtil.getColumnIndexOrThrow(cursor6, "related_id");
                    int cursorIndex32 = CursorUtil.getColumnIndexOrThrow(cursor6, "created_at");
                    int cursorIndex33 = CursorUtil.getColumnIndexOrThrow(cursor6, "updated_at");
                    int cursorIndex34 = CursorUtil.getColumnIndexOrThrow(cursor6, "user");
                    int cursorIndex35 = CursorUtil.getColumnIndexOrThrow(cursor6, "event");
                    int cursorIndex36 = CursorUtil.getColumnIndexOrThrow(cursor6, "sub_event");
                    int cursorIndex37 = CursorUtil.getColumnIndexOrThrow(cursor6, "activation");
                    int cursorIndex38 = CursorUtil.getColumnIndexOrThrow(cursor6, "date");
                    int cursorIndex39 = CursorUtil.getColumnIndexOrThrow(cursor6, "longDate");
                    int cursorIndex40 = CursorUtil.getColumnIndexOrThrow(cursor6, "page");
                    ArrayList arrayList6 = new ArrayList(cursor6.getCount());
                    while (cursor6.moveToNext()) {
                        // ids is read as a primitive int with no null check; id is a separate,
                        // nullable Integer column.
                        int i3 = cursor6.getInt(cursorIndex25);
                        Integer valueOf5 = cursor6.isNull(cursorIndex26) ? null : cursor6.getInt(cursorIndex26);
                        String string13 = cursor6.isNull(cursorIndex27) ? null : cursor6.getString(cursorIndex27);
                        Integer valueOf6 = cursor6.isNull(cursorIndex28) ? null : cursor6.getInt(cursorIndex28);
                        Integer valueOf7 = cursor6.isNull(cursorIndex29) ? null : cursor6.getInt(cursorIndex29);
                        // is_redeemed and is_expired are integer flags: non-zero is true, zero is
                        // false, and NULL stays null.
                        Boolean valueOf8 = valueOf7 == null ? null : Boolean.valueOf(valueOf7.intValue() != 0);
                        Integer valueOf9 = cursor6.isNull(cursorIndex30) ? null : cursor6.getInt(cursorIndex30);
                        Boolean valueOf10 = valueOf9 == null ? null : Boolean.valueOf(valueOf9.intValue() != 0);
                        Integer valueOf11 = cursor6.isNull(cursorIndex31) ? null : cursor6.getInt(cursorIndex31);
                        String string14 = cursor6.isNull(cursorIndex32) ? null : cursor6.getString(cursorIndex32);
                        String string15 = cursor6.isNull(cursorIndex33) ? null : cursor6.getString(cursorIndex33);
                        Integer valueOf12 = cursor6.isNull(cursorIndex34) ? null : cursor6.getInt(cursorIndex34);
                        Integer valueOf13 = cursor6.isNull(cursorIndex35) ? null : cursor6.getInt(cursorIndex35);
                        Integer valueOf14 = cursor6.isNull(cursorIndex36) ? null : cursor6.getInt(cursorIndex36);
                        Integer valueOf15 = cursor6.isNull(cursorIndex37) ? null : cursor6.getInt(cursorIndex37);
                        String string16 = cursor6.isNull(cursorIndex38) ? null : cursor6.getString(cursorIndex38);
                        // longDate is read with getLong, so values beyond int range are kept
                        // whole. date stays the stored string.
                        Long valueOf16 = cursor6.isNull(cursorIndex39) ? null : Long.valueOf(cursor6.getLong(cursorIndex39));
                        Integer valueOf17 = cursor6.isNull(cursorIndex40) ? null : cursor6.getInt(cursorIndex40);
                        // Sixteen values are passed in column order, with the two flags already
                        // converted, and the order must match the Entries constructor.
                        arrayList6.add(new Entries(i3, valueOf5, string13, valueOf6, valueOf8, valueOf10, valueOf11, string14, string15, valueOf12, valueOf13, valueOf14, valueOf15, string16, valueOf16, valueOf17));
                    }
                    return arrayList6;
                } finally {
                    cursor6.close();
                }
            }
            default: {
                // Same mapping as kind 0. It is used for kind 2 when readRows is called directly
                // and for any kind outside 0 to 6.
                Cursor cursor7 = DBUtil.query((RoomDatabase) ((PrivacyPolicyDao) source).database, query, false);
                try {
                    int u4 = CursorUtil.getColumnIndexOrThrow(cursor7, "elementId");
                    int u5 = CursorUtil.getColumnIndexOrThrow(cursor7, "body");
                    int u6 = CursorUtil.getColumnIndexOrThrow(cursor7, "heading");
                    int u7 = CursorUtil.getColumnIndexOrThrow(cursor7, "id");
                    int u8 = CursorUtil.getColumnIndexOrThrow(cursor7, "order");
                    int u9 = CursorUtil.getColumnIndexOrThrow(cursor7, "isAboutTerm");
                    int u10 = CursorUtil.getColumnIndexOrThrow(cursor7, "isPrivacy");
                    ArrayList arrayList7 = new ArrayList(cursor7.getCount());
                    while (cursor7.moveToNext()) {
                        Integer valueOf18 = cursor7.isNull(u4) ? null : Integer.valueOf(cursor7.getInt(u4));
                        String string17 = cursor7.isNull(u5) ? null : cursor7.getString(u5);
                        String string18 = cursor7.isNull(u6) ? null : cursor7.getString(u6);
                        Integer valueOf19 = cursor7.isNull(u7) ? null : Integer.valueOf(cursor7.getInt(u7));
                        Integer valueOf20 = cursor7.isNull(u8) ? null : Integer.valueOf(cursor7.getInt(u8));
                        Integer valueOf21 = cursor7.isNull(u9) ? null : Integer.valueOf(cursor7.getInt(u9));
                        Integer valueOf22 = cursor7.isNull(u10) ? null : Integer.valueOf(cursor7.getInt(u10));
                        // Flags are converted inline with the same rule as kind 0: zero is false,
                        // non-zero is true, and NULL is null.
                        arrayList7.add(new TermElements(valueOf18, string17, string18, valueOf19, valueOf20, valueOf21 == null ? null : Boolean.valueOf(valueOf21.intValue() != 0), valueOf22 != null ? Boolean.valueOf(valueOf22.intValue() != 0) : null));
                    }
                    return arrayList7;
                } finally {
                    // The cursor is closed on a normal return and when mapping throws.
                    cursor7.close();
                }
            }
        }
    }

    /**
     * Every kind except 2 delegates to readRows, which switches on kind again. Kind 2 is handled
     * here because it returns one object rather than a list.
     */
    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return readRows();
            case 1:
                return readRows();
            case 2: {
                Cursor cursor = DBUtil.query((RoomDatabase) ((ProgressResponseDao) source).database, query, false);
                ProgressResponse progressResponse = null;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int headerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "header");
                    int rowsDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowsData");
                    int footerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "footer");
                    int layoutTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "layout_type");
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    // Only the first row is read and any further rows are ignored. With no rows,
                    // progressResponse stays null.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        // header, rowsData and footer are stored as JSON
                        String headerJson = cursor.isNull(headerIndex) ? null : cursor.getString(headerIndex);
                        // A NULL column gives a null field without calling Gson. Otherwise the
                        // string is parsed using the Type from the matching converter class. If
                        // Gson throws on malformed JSON, the exception leaves through the finally
                        // block, which closes the cursor.
                        Header header = headerJson == null ? null
                                : (Header) new Gson().fromJson(headerJson, new HeaderConverterToHeaderType().getType());
                        String rowsDataJson = cursor.isNull(rowsDataIndex) ? null : cursor.getString(rowsDataIndex);
                        List rowsData = rowsDataJson == null ? null
                                : (List) new Gson().fromJson(rowsDataJson, new RowsDataConverterToRowsDataListType().getType());
                        String footerJson = cursor.isNull(footerIndex) ? null : cursor.getString(footerIndex);
                        Footer footer = footerJson == null ? null
                                : (Footer) new Gson().fromJson(footerJson, new FooterConverterToFooterType().getType());
                        // layout_type and category are nullable Integers, whereas id above is a
                        // primitive read.
                        Integer layoutType = cursor.isNull(layoutTypeIndex) ? null : cursor.getInt(layoutTypeIndex);
                        Integer category = cursor.isNull(categoryIndex) ? null : cursor.getInt(categoryIndex);
                        progressResponse = new ProgressResponse(id, header, rowsData, footer, layoutType, category);
                    }
                    // An empty result is an error for this kind rather than a null return. The
                    // message ends with the query's SQL, and because the throw happens inside the
                    // try block the cursor is still closed.
                    if (progressResponse == null) {
                        throw new EmptyResultSetException("Query returned empty result set: ".concat(query.getSql()));
                    }
                } finally {
                    cursor.close();
                }
                // This line is reached only with a non-null response, because the null case threw
                // above.
                return progressResponse;
            }
            case 3:
                return readRows();
            case 4:
                return readRows();
            case 5:
                return readRows();
            case 6:
                return readRows();
            default:
                return readRows();
        }
    }

    /**
     * Every kind releases the query the same way, handing the RoomSQLiteQuery back to Room for
     * reuse. This happens only when the task is collected, so the query stays bound for repeated
     * calls until then.
     */
    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            case 3:
                this.query.release();
                return;
            case 4:
                this.query.release();
                return;
            case 5:
                this.query.release();
                return;
            case 6:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
