/*
 * Collects what a user enters for a new question: styled content, plain text, subject, anonymity
 * flag and author details. prepare() must run before htmlBody has a value, because the only setter
 * for it is private and prepare() is its sole caller. toPartialQuestionInfo() then turns this into
 * a local QuestionInfo of the qna_old type, stamped with the current time.
 */
package com.pelnenix.qna.questions;

import android.text.Spannable;

import com.pelnenix.qna_old.search.api.QNASubject;
import com.pelnenix.qna_old.search.models.QuestionInfo;
import com.pelnenix.qna.wizard.QuestionSubject;
import com.pelnenix.ui.ISO8601;
import com.pelnenix.utils.PelnenixImageSpan;
import com.pelnenix.utils.HtmlUtils;

import java.util.Calendar;

public class NewQuestionInfo {

    private Spannable content;
    private String htmlBody;
    private String id;
    private QuestionSubject subject;
    private boolean isAskAnonymously;
    private String contentText;
    private String authorId;

    private String userProfileName;
    private String userProfilePicUrl;

    public NewQuestionInfo() {

    }

    public String getUserProfileName() {
        return userProfileName;
    }

    public void setUserProfileName(String userProfileName) {
        this.userProfileName = userProfileName;
    }

    public String getUserProfilePicUrl() {
        return userProfilePicUrl;
    }

    public void setUserProfilePicUrl(String userProfilePicUrl) {
        this.userProfilePicUrl = userProfilePicUrl;
    }

    public QuestionSubject getSubject() {
        return subject;
    }

    public void setSubject(QuestionSubject subject) {
        this.subject = subject;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Spannable getContent() {
        return content;
    }

    public void setContent(Spannable content) {
        this.content = content;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String text) {
        this.contentText = text;
    }

    public String getHtmlBody() {
        return htmlBody;
    }

    /**
     * Private, so prepare() is the only path that fills htmlBody.
     */
    private void setHtmlBody(String htmlBody) {
        this.htmlBody = htmlBody;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorId() {
        return authorId;
    }
    public boolean isAskAnonymously() {
        return isAskAnonymously;
    }

    public void setAskAnonymously(boolean isAskAnonymously) {
        this.isAskAnonymously = isAskAnonymously;
    }

    /**
     * Requires a non-null subject, since getSubject() is dereferenced twice. The answer count
     * starts at 0, and htmlBody stays null unless prepare() has already run.
     */
    public QuestionInfo toPartialQuestionInfo(){
        QuestionInfo result = new QuestionInfo();
        result.setId(getId());
        result.setHtmlBody(getHtmlBody());
        result.setAnswerCount(0);
        result.setSubject(new QNASubject(getSubject().getId(), getSubject().getTitle()));
        result.setTextBody(getContentText());
        Calendar cal = Calendar.getInstance();
        result.setPublishedDate(ISO8601.fromCalendar(cal));
        // The expiration is four hours after the published time; for example, 10:00 becomes 14:00,
        // and the Calendar rolls over into the next day when needed.
        cal.add(Calendar.HOUR, 4);
        result.setExpirationDate(ISO8601.fromCalendar(cal));
        return result;
    }

    /**
     * Requires content to be set. Each image span gets its remote URL from the uploader, looked up
     * by the span's id, and only after that is the content turned into HTML, so the HTML carries
     * the resolved URLs.
     */
    public void prepare(QuestionPhotoUploader uploader) {
        PelnenixImageSpan[] list = content.getSpans(0, content.length(), PelnenixImageSpan.class);
        for (PelnenixImageSpan span : list) {
            span.setRemoteUrl(uploader.getResolvedUrl(span.getId()));
        }
        setHtmlBody(HtmlUtils.toHtml(content));
    }
}
