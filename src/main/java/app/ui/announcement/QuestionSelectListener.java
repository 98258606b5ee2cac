/*
 * Callback contract receiving the Questions object chosen by its caller.
 */
package app.ui.announcement;

import com.briroren.retailerloyalty.ui.main.home.model.announcement.Questions;

public interface QuestionSelectListener {
    void onQuestionSelected(Questions questions);
}
