/*
 * Runs a RoomSQLiteQuery passed in by the caller against FaqDao's database and turns each row into
 * a FaqQuestion. The answers column is turned back from JSON by FaqAnswerListConverter.fromJson.
 * Columns are found by name, so the query must return `answers`, `id` and `question`, or
 * getColumnIndexOrThrow throws. The query object is kept across calls and released only in
 * finalize.
 */
package app.support.db;

import android.database.Cursor;

import com.briroren.retailerloyalty.ui.support.model.faq.FaqAnswerListConverter;
import com.briroren.retailerloyalty.ui.support.model.faq.FaqModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class FaqQueryCallable implements Callable {
    public final FaqDao dao;
    /**
     * This object owns the query. call reuses it and never releases it, so it can run again until
     * finalize.
     */
    public final RoomSQLiteQuery statement;

    public FaqQueryCallable(FaqDao faqDao, RoomSQLiteQuery query) {
        this.dao = faqDao;
        this.statement = query;
    }

    @Override
    public final Object call() {
        FaqDao faqDao = this.dao;
        Cursor cursor = DBUtil.query(faqDao.database, this.statement, false, null);
        try {
            // Column indices are looked up once, before the row loop, instead of once per row.
            int answersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answers");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            // The cursor's row count sizes the list up front. With no rows the method returns an
            // empty list, not null.
            ArrayList questions = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String question = null;
                // A NULL answers column is passed to fromJson as null.
                String answersJson = cursor.isNull(answersIndex) ? null : cursor.getString(answersIndex);
                faqDao.converter.getClass();
                List answers = FaqAnswerListConverter.fromJson(answersJson);
                // The isNull check keeps a NULL id as null; getInt would otherwise return 0.
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                if (!cursor.isNull(questionIndex)) {
                    question = cursor.getString(questionIndex);
                }
                questions.add(new FaqModel.FaqQuestion(answers, id, question));
            }
            return questions;
        } finally {
            // The cursor is closed even if a column lookup or row mapping throws.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Releases the query only when the garbage collector collects this callable.
        this.statement.release();
    }
}
