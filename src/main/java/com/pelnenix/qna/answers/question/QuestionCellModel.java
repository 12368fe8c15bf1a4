/*
 * Holds one QuestionInfo for a list cell; the reference is set in the constructor and is only read
 * back through its getter afterwards.
 */
package com.pelnenix.qna.answers.question;

import com.pelnenix.qna_old.search.models.QuestionInfo;

public class QuestionCellModel {

    private QuestionInfo questionInfo;

    public QuestionCellModel(final QuestionInfo questionInfo) {
        this.questionInfo = questionInfo;
    }

    public QuestionInfo getQuestionInfo() {
        return questionInfo;
    }
}
