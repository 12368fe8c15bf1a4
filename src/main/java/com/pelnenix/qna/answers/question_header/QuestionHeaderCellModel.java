/*
 * Pairs a question with the EC flag in final fields set once at construction; the header binder
 * reads the question's answer count and this flag to choose its title.
 */
package com.pelnenix.qna.answers.question_header;

import com.pelnenix.qna_old.search.models.QuestionInfo;

public class QuestionHeaderCellModel {

    private final QuestionInfo questionInfo;
    private final boolean isECEnabled;


    public QuestionHeaderCellModel(final QuestionInfo questionInfo, boolean isECEnabled) {
        this.questionInfo = questionInfo;
        this.isECEnabled = isECEnabled;
    }

    public QuestionInfo getQuestionInfo() {
        return questionInfo;
    }

    public boolean isECEnabled() {
        return isECEnabled;
    }
}
