/*
 * View-side answer model built from a RawAnswerInfo. The constructor copies the headline, ids,
 * content, rating, creation date, author and access details, and reduces the statistics object to
 * its comment count. Except for the comment count, every field can be changed later through
 * setters. The constructor leaves fullHtmlContent unset; callers fill it once they have wrapped
 * the body in a page template.
 */
package com.pelnenix.qna.answers.entities;

import com.pelnenix.qna_old.search.api.QNAContent;
import com.pelnenix.qna_old.search.api.QNAStatistics;
import com.pelnenix.qna_old.search.api.QNAUserInfo;
import com.pelnenix.tbs.models.local.TbsAccessDetails;

public class AnswerInfo {

    private int index;
    private String headline;
    private String id;
    private String legacyId;
    private QNAContent content;
    private String fullHtmlContent;
    private Rating rating;
    private String createdDate;
    private QNAUserInfo user;
    /**
     * Stays 0 when the raw record has no statistics, so "no comments" and "no statistics" look the
     * same to callers.
     */
    private int commentCount;

    private TbsAccessDetails accessDetails;

    public AnswerInfo(RawAnswerInfo rawInfo) {
        index = rawInfo.getIndex();
        headline = rawInfo.getHeadline();
        id = rawInfo.getId();
        legacyId = rawInfo.getLegacyId();
        content = rawInfo.getContent();
        rating = rawInfo.getRating();
        createdDate = rawInfo.getCreatedDate();
        user = rawInfo.getAuthor();
        accessDetails = rawInfo.getAccessDetails();
        // Statistics are optional in the raw data, and only the comment count is kept from them.
        QNAStatistics stats = rawInfo.getStatistics();
        if (stats != null) {
            commentCount = stats.getCommentCount();
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLegacyId() {
        return legacyId;
    }

    public void setLegacyId(String legacyId) {
        this.legacyId = legacyId;
    }

    public QNAContent getContent() {
        return content;
    }

    public void setContent(QNAContent content) {
        this.content = content;
    }

    /**
     * Unwraps the HTML body from content and returns an empty string when there is no content
     * object, so a template formatter is not handed a missing content object.
     */
    public String getHtmlContent() {
        return (content != null) ? content.getContent() : "";
    }

    public Rating getRating() {
        return rating;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public QNAUserInfo getUser() {
        return user;
    }

    public void setUser(QNAUserInfo user) {
        this.user = user;
    }

    public String getFullHtmlContent() {
        return fullHtmlContent;
    }

    /**
     * Set by the HTML-only list binder with the body wrapped in the page template, just before the
     * binder loads it into a web view.
     */
    public void setFullHtmlContent(String fullHtmlContent) {
        this.fullHtmlContent = fullHtmlContent;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public TbsAccessDetails getAccessDetails() { return accessDetails; }

    public void setAccessDetails(TbsAccessDetails accessDetails) { this.accessDetails = accessDetails; }
}
