/*
 * Immutable item for one HTML-only answer row. It holds the answer, its question (which may be
 * null and supplies the start time for elapsed time) and the answer's position, where 0 triggers
 * the first-feedback notice.
 */
package com.pelnenix.qna.answers.html_only;

import com.pelnenix.qna.answers.entities.AnswerInfo;
import com.pelnenix.qna_old.search.models.QuestionInfo;

public class HtmlOnlyCellModel {
    private AnswerInfo answerInfo;
    private QuestionInfo questionInfo;
    private int answerIndex;

    public HtmlOnlyCellModel(AnswerInfo answerInfo, QuestionInfo questionInfo, int answerIndex) {
        this.answerInfo = answerInfo;
        this.questionInfo = questionInfo;
        this.answerIndex = answerIndex;
    }

    public AnswerInfo getAnswerInfo(){
        return answerInfo;
    }

    public QuestionInfo getQuestionInfo(){
        return questionInfo;
    }

    public int getAnswerIndex() {
        return answerIndex;
    }
}
