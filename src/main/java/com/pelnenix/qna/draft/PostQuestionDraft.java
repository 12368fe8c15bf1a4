/*
 * Holds the question a user is composing: the styled content with embedded image spans, its plain
 * text, subject, anonymity flag, author and profile details. prepare works on the current content:
 * it records OCR text when there is exactly one image, writes each image span's resolved remote
 * URL, then renders the content to the HTML body. The HTML body is only set by prepare, so
 * toPartialQuestionInfo carries it only after prepare has run. toPartialQuestionInfo copies the
 * draft into a QuestionInfo with zero answers and publish and expiration times taken from the
 * current clock.
 */
package com.pelnenix.qna.draft;

import android.text.Spannable;

import com.pelnenix.qna.search.api.QNASubject;
import com.pelnenix.qna.search.models.QuestionInfo;
import com.pelnenix.qna.similarquestions.QuestionPhotoInteractor;
import com.pelnenix.qna.wizard.selectsubject.QuestionSubject;
import com.pelnenix.ui.DateParser;
import com.pelnenix.utils.PelnenixImageSpan;
import com.pelnenix.utils.HtmlUtils;

import java.util.Calendar;

public class PostQuestionDraft {

    private Spannable content;
    private String contentText;
    private QuestionSubject subject;
    private String htmlBody;
    private String authorId;
    private boolean isAskAnonymously;
    private String id;
    private String userProfileName;
    private String userProfilePicUrl;
    private String ocrResult;

    /**
     *  public getters and setters
     */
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

    /**
     * Keeps the plain-text copy in step with the spans: every content change also resets
     * contentText to the spannable's characters. A null argument fails on toString.
     */
    public void setContent(Spannable spannedContent) {
        this.content = spannedContent;
        setContentText(spannedContent.toString());
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getHtmlBody() {
        return htmlBody;
    }

    private void setHtmlBody(String htmlBody) {
        this.htmlBody = htmlBody;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public boolean isAskAnonymously() {
        return isAskAnonymously;
    }

    public void setAskAnonymously(boolean askAnonymously) {
        isAskAnonymously = askAnonymously;
    }

    public String getOcrResult() {
        return ocrResult;
    }

    /**
     * Copies the draft's id, HTML body, subject and text into a new QuestionInfo with an answer
     * count of zero. The subject is rebuilt as a QNASubject from the draft subject's id and title,
     * so a subject must be set before this is called.
     */
    public QuestionInfo toPartialQuestionInfo() {
        QuestionInfo questionInfo = new QuestionInfo();
        questionInfo.setId(getId());
        questionInfo.setHtmlBody(getHtmlBody());
        questionInfo.setAnswerCount(0);
        questionInfo.setSubject(new QNASubject(getSubject().getId(), getSubject().getTitle()));
        questionInfo.setTextBody(getContentText());
        // One Calendar supplies both stamps: it is formatted as now, then shifted four hours.
        // Publishing at 10:00 gives an expiration of 14:00. The order matters, because formatting
        // after the add would shift the publish time as well.
        Calendar publishedDate = Calendar.getInstance();
        questionInfo.setPublishedDate(DateParser.formatDate(publishedDate));
        // expires four hours after publishing
        publishedDate.add(Calendar.HOUR, 4);
        questionInfo.setExpirationDate(DateParser.formatDate(publishedDate));
        return questionInfo;
    }

    public void prepare(QuestionPhotoInteractor questionPhotoInteractor) {
        // The spans are collected once and reused for both the OCR lookup and URL resolution, so
        // both steps see the same images.
        PelnenixImageSpan[] imageSpans = PelnenixImageSpan.getImageSpansInSpannable(content);
        // The OCR lookup runs before the URLs are rewritten and depends only on the span ids.
        updateOcrResult(imageSpans, questionPhotoInteractor);

        // Each span gets the interactor's resolved URL for its id, so the HTML rendered next can
        // carry those URLs.
        for (PelnenixImageSpan imageSpan : imageSpans) {
            String resolvedUrl = questionPhotoInteractor.getResolvedUrl(imageSpan.getId());
            imageSpan.setRemoteUrl(resolvedUrl);
        }
        // The HTML is rendered last, so it includes the remote URLs just set on the spans.
        setHtmlBody(HtmlUtils.toHtml(getContent()));
    }

    public int getImageCount() {
        return PelnenixImageSpan.getImageCount(getContent());
    }

    private void updateOcrResult(PelnenixImageSpan[] imageSpans, QuestionPhotoInteractor questionPhotoInteractor) {
        // OCR text is kept only for a draft with exactly one image. Zero images, several images or
        // a null array clear any earlier result; for example, two images set ocrResult to null.
        if (imageSpans == null || imageSpans.length != 1) {
            ocrResult = null;
            return;
        }

        PelnenixImageSpan singleImage = imageSpans[0];

        ocrResult = questionPhotoInteractor.getOcrResult(singleImage.getId());
    }
}
