/*
 * Holds the display model of a question, built from a RawQuestionInfo or filled through setters.
 * The constructor copies the raw fields in a set order: published date, then HTML, then author,
 * then subject, then text. That order matters, because the text setter falls back to a message
 * that uses the subject already stored. Subject ids become names through app resource arrays. A
 * Date is derived from the published date string so lists can be sorted. The image flag is
 * computed once, the first time it is asked for.
 */
package com.pelnenix.qna.questions;

import android.text.TextUtils;

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.qna.api.QNARewardInfo;
import com.pelnenix.qna.api.QNAStatistics;
import com.pelnenix.qna.api.QNASubject;
import com.pelnenix.qna.api.QNAUserInfo;
import com.pelnenix.ui.ISO8601;
import com.pelnenix.utils.Utils;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

public class QuestionInfo {

    private static final String NBSP_CHAR = "\u00A0";
    /**
     * Example: with subject "Physics" this becomes "Question in Physics".
     */
    private static final String EMPTY_CONTENT_FORMAT = "Question in %s";

    private String headline;
    private String textBody;
    private String expirationDate;
    private String status;
    private boolean hasNoAcceptableAnswer;
    private int commentCount;
    private String bestAnswerId;
    private String id;
    private String legacyId;
    private int answerCount;
    private String htmlBody;
    private int pointsOffered;
    private int pointsAwarded;

    private String pointStatus;
    private String publishedDate;
    private String subject;
    private boolean hasNewAnswer;

    private QNAUserInfo user;

    private String fullHtmlContent;
    /**
     * Stays null until hasImage() first computes and stores it.
     */
    private Boolean hasImage;
    //field to sort list
    private Date publishedDateObject;

    public QuestionInfo(){}
    /**
     * Assumes getContent() is non-null. Both the HTML body and the text body dereference it.
     */
    public QuestionInfo(RawQuestionInfo rawQuestionInfo){
        this.setHeadline(rawQuestionInfo.getTitle());
        this.setExpirationDate(rawQuestionInfo.getExpirationDate());
        this.setStatus(rawQuestionInfo.getStatus());
        this.setHasNoAcceptableAnswer(rawQuestionInfo.isHasNoAcceptableAnswer());
        this.setCommentCount(rawQuestionInfo.getCommentCount());
        this.setBestAnswerId(rawQuestionInfo.getBestAnswerId());
        this.setId(rawQuestionInfo.getId());
        this.setLegacyId(rawQuestionInfo.getLegacyId());

        QNAStatistics qnaStatistics = rawQuestionInfo.getStatistics();
        if(qnaStatistics != null) {
            this.setAnswerCount(qnaStatistics.getAnswerCount());
            // When statistics are present, their comment count replaces the one copied from the
            // raw object a few lines above.
            this.setCommentCount(qnaStatistics.getCommentCount());
        }

        QNARewardInfo qnaRewardInfo = rawQuestionInfo.getRewardInfo();
        if(qnaRewardInfo != null) {
            // The cast truncates toward zero; for example, 12.9 offered points become 12.
            this.setPointsOffered((int) qnaRewardInfo.getOffered());
            this.setPointsAwarded((int) qnaRewardInfo.getRewarded());
            this.setPointStatus(qnaRewardInfo.getStatus());
        }

        this.setPublishedDate(rawQuestionInfo.getCreatedDate());
        // setPublishedDate already derives the Date, so this call computes the same value a second
        // time.
        setPublishedDateObject();
        this.setHtmlBody(rawQuestionInfo.getContent().getContent());
        // The raw HTML is stored first and then replaced by its formatted version.
        this.setHtmlBody(Utils.formatHtmlBodyForQna(getHtmlBody()));
        this.setUser(rawQuestionInfo.getAuthor());
        this.setSubject(rawQuestionInfo.getSubject());
        // Runs after setSubject so that an empty text can fall back to the subject name.
        this.setTextBody(rawQuestionInfo.getContent().getTextContent());
    }


    public String getLegacyId() {
        return legacyId;
    }

    public void setLegacyId(String legacyId) {
        this.legacyId = legacyId;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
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

    public String getTextBody() { return textBody; }

    public void setTextBody(String text) {
        // NBSPs are not removed by trim(), so strip them first
        String trimmedText = TextUtils.isEmpty(text) ? "" : text.replace(NBSP_CHAR, "").trim();
        this.textBody = trimmedText.isEmpty() ? String.format(Locale.US, EMPTY_CONTENT_FORMAT, subject)
                : trimmedText;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * A null subject becomes "General". An id that matches neither resource list leaves subject
     * null.
     */
    public void setSubject(QNASubject qnaSubject) {
        if(qnaSubject == null){
            subject = "General";
        } else {
            this.subject = getSubjectNameById(qnaSubject.getId());
        }
    }

    /**
     * Searches the 300pt id list first and then the 750pt list, and returns the name at the same
     * index in the matching name array. Each name array must be at least as long as its id array,
     * or a match raises an index error. The app's resources are read again on every call.
     */
    private String getSubjectNameById(int subjectId){
        String[] subjectList = PelnenixStudyApp.instance().getResources().
                getStringArray(R.array.subject_list_300pt);
        String[] subjectListBig = PelnenixStudyApp.instance().getResources().
                getStringArray(R.array.subject_list_750pt);
        int[] subjectIDList = PelnenixStudyApp.instance().getResources().
                getIntArray(R.array.subject_list_300pt_ids);
        int[] subjectIDListBig = PelnenixStudyApp.instance().getResources().
                getIntArray(R.array.subject_list_750pt_ids);

        for (int i = 0; i < subjectIDList.length; i++) {
            if(subjectIDList[i] == subjectId) {
                return subjectList[i];
            }
        }
        for (int i = 0; i < subjectIDListBig.length; i++) {
            if(subjectIDListBig[i] == subjectId) {
                return subjectListBig[i];
            }
        }
        return null;
    }

    public boolean isHasNoAcceptableAnswer() {
        return hasNoAcceptableAnswer;
    }

    public void setHasNoAcceptableAnswer(boolean hasNoAcceptableAnswer) {
        this.hasNoAcceptableAnswer = hasNoAcceptableAnswer;
    }

    public boolean isHasNewAnswer() {
        return hasNewAnswer;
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

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public int getPointsOffered() {
        return pointsOffered;
    }

    public void setPointsOffered(int pointsOffered) {
        this.pointsOffered = pointsOffered;
    }

    public int getPointsAwarded() {
        return pointsAwarded;
    }

    public void setPointsAwarded(int pointsAwarded) {
        this.pointsAwarded = pointsAwarded;
    }

    public String getPublishedDate() { return publishedDate; }

    /**
     * A null date or one that fails to parse falls back to the current time, so such questions
     * sort as newest.
     */
    private void setPublishedDateObject() {
        if(publishedDate == null) {
            publishedDateObject = new Date();
        } else {
            try {
                publishedDateObject = ISO8601.toCalendar(publishedDate).getTime();
            } catch (ParseException e) {
                publishedDateObject = new Date();
                e.printStackTrace();
            }
        }
    }

    public Date getPublishedDateObject() {
        return publishedDateObject;
    }

    /**
     * Keeps the derived Date in step with the string on every change.
     */
    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
        setPublishedDateObject();
    }
    public String getHtmlBody() {
        return htmlBody;
    }

    public void setHtmlBody(String htmlBody) {
        this.htmlBody = htmlBody;
    }

    public String getPointStatus() {
        return pointStatus;
    }

    public void setPointStatus(String pointStatus) {
        this.pointStatus = pointStatus;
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

    public void setFullHtmlContent(String fullHtmlContent) {
        this.fullHtmlContent = fullHtmlContent;
    }

    /**
     * The value is computed once, from whether htmlBody contains "<img", and cached; a later
     * setHtmlBody call does not refresh it.
     */
    public boolean hasImage() {
        if (hasImage == null) hasImage = !TextUtils.isEmpty(htmlBody) && htmlBody.contains("<img");
        return hasImage;
    }
}
