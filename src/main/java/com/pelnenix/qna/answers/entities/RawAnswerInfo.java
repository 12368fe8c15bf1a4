package com.pelnenix.qna.answers.entities;

import com.pelnenix.qna_old.search.api.QNAContent;
import com.pelnenix.qna_old.search.api.QNAStatistics;
import com.pelnenix.qna_old.search.api.QNAUserInfo;
import com.pelnenix.tbs.models.local.TbsAccessDetails;

/**
 * An answer as the REST API sends it (v1/answer): its id and legacy id, headline, HTML content, rating, date, author,
 * statistics and the caller's access to it. The converter stamps its place in the page (index).
 */
public class RawAnswerInfo {
    private transient int index;
    private String headline;
    private String id;
    private String legacyId;
    private QNAContent content;
    private Rating rating;
    private String createdDate;
    private QNAUserInfo author;
    private QNAStatistics statistics;
    private TbsAccessDetails accessDetails;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getHeadline() {
        return headline;
    }

    public String getId() {
        return id;
    }

    public String getLegacyId() {
        return legacyId;
    }

    public QNAContent getContent() {
        return content;
    }

    public Rating getRating() {
        return rating;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public QNAUserInfo getAuthor() {
        return author;
    }

    public QNAStatistics getStatistics() {
        return statistics;
    }

    public TbsAccessDetails getAccessDetails() {
        return accessDetails;
    }
}
