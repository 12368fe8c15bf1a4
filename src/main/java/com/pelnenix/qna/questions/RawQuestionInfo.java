/*
 * Holds the fields of one question as plain mutable properties, one getter and one setter per
 * field, with no checks or derived values. Fields not set keep the Java defaults: null for
 * objects, false for the booleans and 0 for commentCount.
 */
package com.pelnenix.qna.questions;

import com.pelnenix.qna.api.QNAContent;
import com.pelnenix.qna.api.QNARewardInfo;
import com.pelnenix.qna.api.QNAStatistics;
import com.pelnenix.qna.api.QNASubject;
import com.pelnenix.qna.api.QNAUserInfo;

public class RawQuestionInfo {
    /**
     * These two flags are independent. Nothing here sets one from the other or from bestAnswerId.
     */
    private boolean hasNoAcceptableAnswer;
    private boolean hasNewAnswer;
    /**
     * Stored apart from the statistics object, and nothing keeps the two in sync.
     */
    private int commentCount;
    private String bestAnswerId;
    /**
     * id and legacyId are separate strings. No link between them is enforced, and either may be
     * null.
     */
    private String id;
    private String legacyId;
    /**
     * Dates are kept as the strings given to the setters and are never parsed here, so their
     * format is whatever the caller stores.
     */
    private String createdDate;
    /**
     * htmlBody and textBody are set on their own. Changing one never updates the other, so a
     * reader may find only one filled in.
     */
    private String htmlBody;
    private QNAContent content;
    private QNASubject subject;
    private QNAStatistics statistics;
    private QNAUserInfo author;
    private String title;
    private QNARewardInfo rewardInfo;
    /**
     * A free-form string. It is not checked against any set of values, and it stays null until
     * setStatus is called.
     */
    private String status;
    private String textBody;
    private String expirationDate;

    public String getLegacyId() {
        return legacyId;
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

    /**
     * Returns the field as is, so it is false for an object never given a value.
     */
    public boolean isHasNoAcceptableAnswer() {
        return hasNoAcceptableAnswer;
    }

    public boolean isHasNewAnswer() {
        return hasNewAnswer;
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

    public QNAContent getContent() {
        return content;
    }

    public void setSubject(QNASubject subject) {
        this.subject = subject;
    }

    public QNASubject getSubject() {
        return subject;
    }

    public void setContent(QNAContent content) {
        this.content = content;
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

    public QNARewardInfo getRewardInfo() {
        return rewardInfo;
    }

    public void setRewardInfo(QNARewardInfo rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
