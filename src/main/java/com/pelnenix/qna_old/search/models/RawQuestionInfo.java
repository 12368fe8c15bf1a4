/*
 * Holds a question record as received, with plain getters and setters. It also defines the state
 * and status strings that QuestionInfo matches when it maps a question to an integer code.
 * QuestionInfo(RawQuestionInfo) reads most fields, taking its bodies from content and its counts
 * from statistics when present.
 */
package com.pelnenix.qna_old.search.models;

import com.pelnenix.qna_old.search.api.QNAContent;
import com.pelnenix.qna_old.search.api.QNAStatistics;
import com.pelnenix.qna_old.search.api.QNASubject;
import com.pelnenix.qna_old.search.api.QNAUserInfo;

import java.util.List;

public class RawQuestionInfo {
    /**
     * mapQuestionStateToCode matches NOT_ANSWERED_YET and NEEDS_MORE_INFO by exact equality, and
     * ANSWERED_PREFIX and CLOSED_PREFIX as prefixes. A state starting with "Unanswered" therefore
     * maps to the CLOSED code.
     */
    public static final String NOT_ANSWERED_YET = "NewlyPosted";
    public static final String ANSWERED_PREFIX = "Answered";
    public static final String CLOSED_PREFIX = "Unanswered";
    public static final String NEEDS_MORE_INFO = "NeedMoreInfo";
    /**
     * Compared as a prefix of the status field, not of the state, to turn NeedMoreInfo into
     * CLOSED.
     */
    public static final String STATUS_CLOSED = "Closed";
    /**
     * QuestionInfo builds its text and HTML bodies from content, not from question, textBody or
     * htmlBody.
     */
    private String question;
    private String title;
    /**
     * In QuestionInfo this is replaced by the statistics comment count whenever statistics is
     * non-null.
     */
    private int commentCount;
    /**
     * QuestionInfo stores this as it is and also passes it as the expected status when mapping
     * questionState.
     */
    private String status;
    private String id;
    private String legacyId;
    private String textBody;
    private String htmlBody;
    /**
     * Must be non-null for QuestionInfo(RawQuestionInfo), which reads both the HTML and the text
     * content from it.
     */
    private QNAContent content;
    private QNAStatistics statistics;
    private QNAUserInfo author;
    private String bestAnswerId;
    private String expirationDate;
    private boolean hasNoAcceptableAnswer;
    /**
     * Becomes QuestionInfo's publishedDate and is parsed there, falling back to the current time
     * if it is null or unparsable.
     */
    private String createdDate;
    /**
     * Supplies both the subject display name, looked up by id, and subjectId. Null gives "General"
     * and leaves subjectId at 0.
     */
    private QNASubject subject;
    private boolean editable;
    private String questionState;
    private String answerCreatedDate;
    /**
     * QuestionInfo keeps this same list reference, and its template checks treat null as an empty
     * list.
     */
    private List<String> availableAnswerTemplates;
    /**
     * Not copied by QuestionInfo(RawQuestionInfo), so the resulting QuestionInfo's hasNewAnswer
     * stays false.
     */
    private boolean hasNewAnswer;

    public String getAnswerCreatedDate() {
        return answerCreatedDate;
    }

    public QNAUserInfo getAuthor() {
        return author;
    }

    public List<String> getAvailableAnswerTemplates() {
        return availableAnswerTemplates;
    }

    public String getBestAnswerId() {
        return bestAnswerId;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public QNAContent getContent() {
        return content;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getHtmlBody() {
        return htmlBody;
    }

    public String getId() {
        return id;
    }

    public String getLegacyId() {
        return legacyId;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionState() {
        return questionState;
    }

    public QNAStatistics getStatistics() {
        return statistics;
    }

    public String getStatus() {
        return status;
    }

    public QNASubject getSubject() {
        return subject;
    }

    public String getTextBody() {
        return textBody;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isHasNewAnswer() {
        return hasNewAnswer;
    }

    public boolean isHasNoAcceptableAnswer() {
        return hasNoAcceptableAnswer;
    }

    public void setAnswerCreatedDate(String answerCreatedDate) {
        this.answerCreatedDate = answerCreatedDate;
    }

    public void setAuthor(QNAUserInfo author) {
        this.author = author;
    }

    public void setAvailableAnswerTemplates(List<String> availableAnswerTemplates) {
        this.availableAnswerTemplates = availableAnswerTemplates;
    }

    public void setBestAnswerId(String bestAnswerId) {
        this.bestAnswerId = bestAnswerId;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(QNAContent content) {
        this.content = content;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setHasNewAnswer(boolean hasNewAnswer) {
        this.hasNewAnswer = hasNewAnswer;
    }

    public void setHasNoAcceptableAnswer(boolean hasNoAcceptableAnswer) {
        this.hasNoAcceptableAnswer = hasNoAcceptableAnswer;
    }

    public void setHtmlBody(String htmlBody) {
        this.htmlBody = htmlBody;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLegacyId(String legacyId) {
        this.legacyId = legacyId;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionState(String questionState) {
        this.questionState = questionState;
    }

    public void setStatistics(QNAStatistics statistics) {
        this.statistics = statistics;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(QNASubject subject) {
        this.subject = subject;
    }

    public void setTextBody(String textBody) {
        this.textBody = textBody;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
