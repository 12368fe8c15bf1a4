/*
 * Holds one question record as plain fields with getters and setters and no logic of its own.
 * QuestionInfo's constructor reads it to build the display model. It takes the body from content,
 * counts from statistics when present, and the state from questionState together with status. The
 * string constants are the raw state values that QuestionInfo.mapQuestionStateToCode matches and
 * mapCodeToQuestionState returns.
 */
package com.pelnenix.qna.search.models;

import com.pelnenix.qna.search.api.QNAContent;
import com.pelnenix.qna.search.api.QNAStatistics;
import com.pelnenix.qna.search.api.QNASubject;
import com.pelnenix.qna.search.api.QNAUserInfo;

import java.util.List;

public class RawQuestionInfo {

    /**
     * Matched exactly against questionState and mapped to the not-answered code; also returned for
     * unknown codes.
     */
    public static final String NOT_ANSWERED_YET = "NewlyPosted";
    public static final String NEEDS_MORE_INFO = "NeedMoreInfo";
    /**
     * Matched as a prefix of questionState and mapped to the closed code.
     */
    public static final String CLOSED_PREFIX = "Unanswered";
    /**
     * Compared as a prefix of status, not of questionState: a NeedMoreInfo state whose status
     * starts with this value is treated as closed.
     */
    public static final String STATUS_CLOSED = "Closed";
    /**
     * Matched as a prefix of questionState and mapped to the answered code; it is tested before
     * CLOSED_PREFIX.
     */
    public static final String ANSWERED_PREFIX = "Answered";

    /**
     * Raw status string, consulted alongside questionState when the state is NeedMoreInfo.
     */
    private String status;
    private String expirationDate;
    private boolean hasNewAnswer;
    private boolean hasNoAcceptableAnswer;

    private String legacyId;

    private String id;

    /**
     * QuestionInfo copies this value first and then overwrites it with the statistics count when
     * statistics is non-null.
     */
    private int commentCount;
    private String bestAnswerId;
    private String title;
    /**
     * May be null, in which case QuestionInfo keeps this record's commentCount and leaves
     * answerCount at 0.
     */
    private QNAStatistics statistics;
    /**
     * Date string that QuestionInfo parses with DateParser; a null or unparseable value becomes
     * the current time there.
     */
    private String createdDate;
    /**
     * Supplies the HTML body (getContent) and the plain text (getTextContent) that QuestionInfo
     * copies; QuestionInfo's constructor needs it to be non-null.
     */
    private QNAContent content;
    private String question;
    private String htmlBody;
    private String textBody;
    /**
     * Raw state string mapped by QuestionInfo.mapQuestionStateToCode; null or empty counts as not
     * answered.
     */
    private String questionState;
    private QNAUserInfo author;
    /**
     * When null, QuestionInfo shows the subject as "General" and leaves subjectId unchanged.
     */
    private QNASubject subject;
    /**
     * Parsed the same way as createdDate.
     */
    private String answerCreatedDate;
    /**
     * Template names such as ENHANCED_CONTENT_V2 or HTML_ONLY that QuestionInfo checks; null
     * counts as none listed.
     */
    private List<String> availableAnswerTemplates;
    /**
     * Combined with a NeedMoreInfo state, decides QuestionInfo.isNeedMoreInfo.
     */
    private boolean editable;

    public String getLegacyId() {
        return this.legacyId;
    }

    public void setLegacyId(String legacyId) {
        this.legacyId = legacyId;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTextBody() {
        return textBody;
    }

    public void setTextBody(String textBody) {
        this.textBody = textBody;
    }

    public boolean isHasNoAcceptableAnswer() {
        return this.hasNoAcceptableAnswer;
    }
    public boolean isHasNewAnswer() {
        return this.hasNewAnswer;
    }

    public void setHasNoAcceptableAnswer(boolean hasNoAcceptableAnswer) {
        this.hasNoAcceptableAnswer = hasNoAcceptableAnswer;
    }

    public void setHasNewAnswer(boolean hasNewAnswer) {
        this.hasNewAnswer = hasNewAnswer;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getBestAnswerId() {
        return bestAnswerId;
    }

    public void setBestAnswerId(String bestAnswerId) {
        this.bestAnswerId = bestAnswerId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHtmlBody() {
        return htmlBody;
    }

    public void setHtmlBody(String htmlBody) {
        this.htmlBody = htmlBody;
    }

    public String getQuestion() {
        return question;
    }

    public void setSubject(QNASubject subject) {
        this.subject = subject;
    }

    public QNASubject getSubject() {
        return this.subject;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public QNAStatistics getStatistics() {
        return statistics;
    }

    public void setStatistics(QNAStatistics statistics) {
        this.statistics = statistics;
    }

    public QNAUserInfo getAuthor() {
        return author;
    }

    public void setAuthor(QNAUserInfo author) {
        this.author = author;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public QNAContent getContent() {
        return content;
    }

    public void setContent(QNAContent content) {
        this.content = content;
    }

    public String getQuestionState() {
        return questionState;
    }

    public void setQuestionState(String questionState) {
        this.questionState = questionState;
    }

    public String getAnswerCreatedDate() {
        return answerCreatedDate;
    }

    public void setAnswerCreatedDate(String answerCreatedDate) {
        this.answerCreatedDate = answerCreatedDate;
    }

    public List<String> getAvailableAnswerTemplates() {
        return availableAnswerTemplates;
    }

    public void setAvailableAnswerTemplates(List<String> availableAnswerTemplates) {
        this.availableAnswerTemplates = availableAnswerTemplates;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
