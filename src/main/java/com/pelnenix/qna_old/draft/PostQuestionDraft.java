/*
 * Holds a question being composed, with its rich content and image spans, plain text, author and
 * subject, and turns it into a question record. Callers set the content, then call prepare.
 * prepare reads the image spans to fill the OCR text, writes each image's resolved remote URL onto
 * its span, and renders the content to HTML. toPartialQuestionInfo then copies id, HTML, text and
 * subject into a QuestionInfo with fresh publish and expiry times. Calling toPartialQuestionInfo
 * before prepare leaves the HTML body null.
 */
package com.pelnenix.qna_old.draft;

import android.text.Spannable;

import com.pelnenix.qna_old.search.api.QNASubject;
import com.pelnenix.qna_old.search.models.QuestionInfo;
import com.pelnenix.qna_old.similarquestions.QuestionPhotoInteractor;
import com.pelnenix.qna_old.wizard.selectsubject.QuestionSubject;
import com.pelnenix.ui.DateUtils;
import com.pelnenix.utils.PelnenixImageSpan;
import com.pelnenix.utils.HtmlUtils;

import java.util.Calendar;

public class PostQuestionDraft {
    private Spannable content;
    private String contentText;
    private String htmlBody;
    private String userProfileName;
    private String userProfilePicUrl;
    private boolean isAskAnonymously;
    private QuestionSubject subject;
    private String ocrResult;
    private String authorId;
    private String id;


    private void setHtmlBody(String htmlBody) {
        this.htmlBody = htmlBody;
    }

    private void updateOcrResult(PelnenixImageSpan[] imageSpans, QuestionPhotoInteractor questionPhotoInteractor) {
        // OCR text is kept only when the content holds exactly one image. Zero images, several
        // images or a null span array clear it; for example, two photos give null.
        if (null == imageSpans || imageSpans.length != 1)
            ocrResult = null;
        else
            ocrResult = questionPhotoInteractor.getOcrResult(imageSpans[0].getId());
    }


    public String getAuthorId() {
        return authorId;
    }

    public Spannable getContent() {
        return content;
    }

    public String getContentText() {
        return contentText;
    }

    public String getHtmlBody() {
        return htmlBody;
    }

    public String getId() {
        return id;
    }

    public int getImageCount() {
        return PelnenixImageSpan.getImageCount(content);
    }

    public String getOcrResult() {
        return ocrResult;
    }

    public QuestionSubject getSubject() {
        return subject;
    }

    public String getUserProfileName() {
        return userProfileName;
    }

    public String getUserProfilePicUrl() {
        return userProfilePicUrl;
    }

    public boolean isAskAnonymously() {
        return isAskAnonymously;
    }

    public void prepare(QuestionPhotoInteractor questionPhotoInteractor) {

        PelnenixImageSpan[] imageSpans = PelnenixImageSpan.getImageSpansInSpannable(content);
        updateOcrResult(imageSpans, questionPhotoInteractor);

        // ResolvedImage
        for (PelnenixImageSpan imageSpan : imageSpans) {
            imageSpan.setRemoteUrl(questionPhotoInteractor.getResolvedUrl(imageSpan.getId()));
        }

        setHtmlBody(HtmlUtils.toHtml(getContent()));
    }

    public void setAskAnonymously(boolean askAnonymously) {
        isAskAnonymously = askAnonymously;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setContent(Spannable content) {
        // Also refreshes contentText so the text stays in step with the spans; a null content
        // throws here on toString.
        this.content = content;
        setContentText(content.toString());
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubject(QuestionSubject subject) {
        this.subject = subject;
    }

    public void setUserProfileName(String userProfileName) {
        this.userProfileName = userProfileName;
    }

    public void setUserProfilePicUrl(String userProfilePicUrl) {
        this.userProfilePicUrl = userProfilePicUrl;
    }

    public QuestionInfo toPartialQuestionInfo() {
        QuestionInfo qi = new QuestionInfo();
        qi.setId(getId());
        qi.setHtmlBody(getHtmlBody());


        qi.setAnswerCount(0);

        // The subject is optional; without one, the QuestionInfo keeps whatever subject its
        // constructor leaves.
        if (null != getSubject()) {
            qi.setSubject(new QNASubject(getSubject().getId(), getSubject().getTitle()));
        }
        qi.setTextBody(getContentText());

        Calendar cal = Calendar.getInstance();
        qi.setPublishedDate(DateUtils.formatCalendar(cal));
        // Expiry is four hours after publish by the device clock; for example, publishing at 10:00
        // gives expiry at 14:00. The same Calendar is moved, so both stamps come from one reading.
        cal.add(Calendar.HOUR, 4);
        qi.setExpirationDate(DateUtils.formatCalendar(cal));
        return qi;
    }
}
