/*
 * Writes FaqQuestion rows into `faqs` and replaces any row with the same id. The answers list is
 * stored as one JSON string column. The id and question are stored as plain values, or as NULL
 * when missing.
 */
package app.support.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.ui.support.model.faq.FaqModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FaqInsertAdapter extends EntityInsertionAdapter {
    public final FaqDao dao;

    public FaqInsertAdapter(FaqDao faqDao, AppDatabase appDatabase) {
        super(appDatabase);
        this.dao = faqDao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `faqs` (`answers`,`id`,`question`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        // Any item that is not a FaqQuestion throws ClassCastException here, before anything is
        // bound.
        FaqModel.FaqQuestion faqQuestion = (FaqModel.FaqQuestion) item;
        FaqDao faqDao = this.dao;
        List answers = faqQuestion.getAnswers();
        faqDao.converter.getClass();
        // A null answers list throws at this point, so a question with no answers list can't be
        // inserted.
        Intrinsics.checkNotNullParameter(answers, "value");
        // Gson turns the list into one JSON string. FaqQueryCallable later hands that string to
        // FaqAnswerListConverter.fromJson.
        String json = new Gson().toJson(answers);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(value)");
        // Placeholder numbers follow the column order in the insert query: 1 is answers, 2 is id
        // and 3 is question.
        statement.bindString(1, json);
        if (faqQuestion.getId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, faqQuestion.getId().intValue());
        }
        if (faqQuestion.getQuestion() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, faqQuestion.getQuestion());
        }
    }
}
