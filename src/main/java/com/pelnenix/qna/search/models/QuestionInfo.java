/*
 * Keeps the fields a question screen reads and normalizes them as they are set. Setters clean the
 * text body, resolve the subject to a display name, parse date strings into Date objects and fold
 * the raw state strings into an int code. Some setters read other fields, so the constructors call
 * them in a fixed order, with the subject set before the text body. Template checks over
 * availableAnswerTemplates tell which answer formats are present. Two static methods map between
 * RawQuestionInfo's raw state strings and the int codes.
 */
package com.pelnenix.qna.search.models;

import android.text.TextUtils;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.qna.search.api.QNAStatistics;
import com.pelnenix.qna.search.api.QNASubject;
import com.pelnenix.qna.search.api.QNAUserInfo;
import com.pelnenix.qna.wizard.QnaSubjectRepository;
import com.pelnenix.ui.DateParser;
import com.pelnenix.utils.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Display model for a question, built from a full question record or from a search result doc; the
 * search-doc constructor fills only headline, id, text, url, legacy id and the default subject.
 */
public class QuestionInfo {

    /**
     * Fallback body used when the text is empty, filled with the current subject name, e.g.
     * "Question in General".
     */
    private static final String EMPTY_CONTENT_FORMAT = "Question in %s";
    /**
     * Non-breaking space U+00A0, removed from text bodies because String.trim does not strip it.
     */
    private static final String NBSP_CHAR = "\u00A0";

    private String headline;
    private String status;
    private String expirationDate;
    private boolean hasNewAnswer;
    private boolean hasNoAcceptableAnswer;

    private String legacyId;
    private String url;

    private String id;
    private String textBody;

    private int commentCount;
    private int answerCount;
    private String publishedDate;
    /**
     * Parsed copy of publishedDate, kept in step by setPublishedDate and non-null once that setter
     * has run.
     */
    private Date publishedDateObject;
    private String htmlBody;
    private QNAUserInfo user;
    private String fullHtmlContent;
    private String subject;
    private int subjectId;
    private String bestAnswerId;
    /**
     * Boxed so that null means not computed yet; see hasImage.
     */
    private Boolean hasImage;
    private String answerCreatedDate;
    private Date answerCreatedDateObject;

    private boolean editable;

    /**
     * Holds one of the state codes declared below, set only through setQuestionState; it stays 0,
     * which matches no code, until that runs.
     */
    private int questionStatus;

    /**
     * Template names taken from the raw record; every template check below treats null as no
     * templates listed.
     */
    private List<String> availableAnswerTemplates;
    /**
     * Full template names looked up in availableAnswerTemplates; ECV1 and ECV2 are the short type
     * strings that getECType returns.
     */
    private static final String ENHANCED_CONTENT_V_2_TEMPLATE_NAME = "ENHANCED_CONTENT_V2";
    private static final String ENHANCED_CONTENT_V_1_TEMPLATE_NAME = "ENHANCED_CONTENT_V1";
    private static final String HTML_ONLY_TEMPLATE_NAME            = "HTML_ONLY";
    private static final String ECV1 = "ECV1";
    private static final String ECV2 = "ECV2";

    /**
     * Leaves every field at its default, so questionStatus is 0 and both date objects are null.
     */
    public QuestionInfo() {
    }

    public QuestionInfo(RawQuestionInfo rawData) {
        setHeadline(rawData.getTitle());
        setExpirationDate(rawData.getExpirationDate());
        setStatus(rawData.getStatus());
        setHasNoAcceptableAnswer(rawData.isHasNoAcceptableAnswer());
        setCommentCount(rawData.getCommentCount());
        setBestAnswerId(rawData.getBestAnswerId());
        setId(rawData.getId());
        setLegacyId(rawData.getLegacyId());

        // When statistics are present they replace the comment count copied above and supply the
        // answer count; without them answerCount stays 0.
        QNAStatistics statistics = rawData.getStatistics();
        if(statistics != null) {
            setAnswerCount(statistics.getAnswerCount());
            setCommentCount(statistics.getCommentCount());
        }

        // Also parses the string into publishedDateObject.
        setPublishedDate(rawData.getCreatedDate());

        // Requires getContent() to be non-null; the raw HTML is stored first and then replaced by
        // Utils.formatHtmlBodyForQna applied to it.
        setHtmlBody(rawData.getContent().getContent());
        setHtmlBody(Utils.formatHtmlBodyForQna(getHtmlBody()));
        setUser(rawData.getAuthor());
        // Subject must be set before setTextBody, whose empty-text fallback formats the subject
        // name into the body.
        setSubject(rawData.getSubject());
        setSubjectId(rawData.getSubject());
        setTextBody(rawData.getContent().getTextContent());
        // Passes the status as well, because a NeedMoreInfo state becomes CLOSED when the status
        // starts with "Closed".
        setQuestionState(rawData.getQuestionState(), rawData.getStatus());
        setAnswerCreatedDate(rawData.getAnswerCreatedDate());
        setAnswerCreatedDate(rawData.getAnswerCreatedDate());
        setAvailableAnswerTemplates(rawData.getAvailableAnswerTemplates());
        setEditable(rawData.isEditable());
    }

    public QuestionInfo(QNAResponseDoc rawData) {
        setHeadline(rawData.getTitle());
        setId(rawData.getId());
        // Casting null selects the QNASubject overload, which sets the subject to "General"; this
        // comes before setTextBody so that an empty question reads "Question in General".
        setSubject((QNASubject) null);
        setTextBody(rawData.getQuestion());
        setUrl(rawData.getUrl());
        setLegacyId(rawData.getItemId());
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

    public String getTextBody() {
        return textBody;
    }

    public void setTextBody(String textBody) {
        if (TextUtils.isEmpty(textBody)) {
            textBody = "";
        } else {
            textBody = textBody.replace(NBSP_CHAR, "").trim();
        }
        // An empty result is replaced with the fallback, formatted with whatever subject holds at
        // this moment.
        this.textBody = textBody.isEmpty() ? String.format(Locale.US, EMPTY_CONTENT_FORMAT, subject) : textBody;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(QNASubject subject) {
        // Null gives the fixed name "General"; otherwise the name is looked up by id in
        // QnaSubjectRepository using the application instance.
        if(null == subject) {
            this.subject = "General";
        }
        else {
            this.subject = QnaSubjectRepository.Companion.getSubjectNameById(subject.getId(), PelnenixStudyApp.instance());
        }
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(QNASubject subject) {
        // A null subject leaves subjectId unchanged, which is 0 on a fresh object.
        if(null != subject) {
            this.subjectId = subject.getId();
        }
    }

    public boolean isHasNoAcceptableAnswer() {
        return this.hasNoAcceptableAnswer;
    }

    public void setHasNoAcceptableAnswer(boolean hasNoAcceptableAnswer) {
        this.hasNoAcceptableAnswer = hasNoAcceptableAnswer;
    }

    public boolean isHasNewAnswer() {
        return this.hasNewAnswer;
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

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
        setPublishedDateObject();
    }

    /**
     * A null or unparseable date string falls back to the current time, so publishedDateObject is
     * never null after a set; on a parse failure the stack trace is printed.
     */
    private void setPublishedDateObject() {
        if(this.publishedDate != null ) {
            try {
                this.publishedDateObject = DateParser.parse(publishedDate).getTime();
            } catch (ParseException e) {
                this.publishedDateObject = new Date();
                e.printStackTrace();
            }
        } else {
            this.publishedDateObject = new Date();
        }
    }

    public Date getPublishedDateObject() {
        return this.publishedDateObject;
    }

    public String getHtmlBody() {
        return htmlBody;
    }

    public void setHtmlBody(String htmlBody) {
        this.htmlBody = htmlBody;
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
     * Computed on the first call by checking htmlBody for "<img" and then cached in the field; a
     * null or empty body gives false.
     */
    public boolean hasImage() {
        if (hasImage == null) {
            hasImage = !TextUtils.isEmpty(htmlBody) && htmlBody.contains("<img");
        }
        return hasImage;
    }


    public String getAnswerCreatedDate() {
        return answerCreatedDate;
    }

    public void setAnswerCreatedDate(String answerCreatedDate) {
        this.answerCreatedDate = answerCreatedDate;
        // Keeps answerCreatedDateObject in step with the string.
        this.setAnswerCreatedDateObject();
    }

    public List<String> getAvailableAnswerTemplates() {
        return this.availableAnswerTemplates;
    }

    public void setAvailableAnswerTemplates(List<String> availableAnswerTemplates) {
        this.availableAnswerTemplates = availableAnswerTemplates;
    }

    public Date getAnswerCreatedDateObject() {
        return this.answerCreatedDateObject;
    }

    /**
     * Uses the same fallback as setPublishedDateObject: a null or unparseable answerCreatedDate
     * yields the current time. Being public, it can be called again to re-parse the current
     * string.
     */
    public void setAnswerCreatedDateObject() {
        if(this.answerCreatedDate != null ) {
            try {
                this.answerCreatedDateObject = DateParser.parse(answerCreatedDate).getTime();
            } catch (ParseException e) {
                this.answerCreatedDateObject = new Date();
                e.printStackTrace();
            }
        } else {
            this.answerCreatedDateObject = new Date();
        }

    }
    public int getQuestionState() {
        return questionStatus;
    }

    /**
     * True only when the state code is NEEDS_MORE_INFO and the question is editable; a
     * non-editable question in that state gives false.
     */
    public boolean isNeedMoreInfo() {
        return (questionStatus == NEEDS_MORE_INFO && isEditable());
    }

    /**
     * Stores the mapped int code, so getQuestionState returns a code rather than the raw string.
     */
    public void setQuestionState(String questionState, String status) {
        questionStatus = mapQuestionStateToCode(questionState, status);
    }

    private boolean hasEC2Answer() {
        return getAvailableAnswerTemplates() != null && this.getAvailableAnswerTemplates().contains(ENHANCED_CONTENT_V_2_TEMPLATE_NAME);
    }

    private boolean hasEC1Answer() {
        return getAvailableAnswerTemplates() != null && this.getAvailableAnswerTemplates().contains(ENHANCED_CONTENT_V_1_TEMPLATE_NAME);
    }

    public boolean hasECAnswer() {
        return hasEC2Answer() || hasEC1Answer();
    }

    /**
     * Prefers V2 and returns the V1 name whenever V2 is absent, including when no enhanced
     * template is listed at all; hasECAnswer tells whether either one is present.
     */
    public String getEnhancedContentTemplateName() {
        if (hasEC2Answer()) {
            return ENHANCED_CONTENT_V_2_TEMPLATE_NAME;
        } else {
            return ENHANCED_CONTENT_V_1_TEMPLATE_NAME;
        }
    }

    /**
     * Short form of the same choice: "ECV2" if V2 is listed, otherwise "ECV1".
     */
    public String getECType() {
        if (hasEC2Answer()) {
            return ECV2;
        } else {
            return ECV1;
        }
    }

    private boolean hasHtmlOnlyTemplate() {
        return getAvailableAnswerTemplates() != null && this.getAvailableAnswerTemplates().contains(HTML_ONLY_TEMPLATE_NAME);
    }

    /**
     * True when any of the V1, V2 or HTML-only templates is listed.
     */
    public boolean hasSupportedAnswers() {
        return hasEC1Answer() || hasEC2Answer() || hasHtmlOnlyTemplate();
    }

    /**
     * State codes stored in questionStatus; the two static methods below convert them to and from
     * the raw strings in RawQuestionInfo.
     */
    public static final int NOT_ANSWERED_YET = 1;
    public static final int ANSWERED = 2;
    public static final int CLOSED = 3;
    public static final int NEEDS_MORE_INFO = 4;

    /**
     * Answered and Unanswered states are matched as prefixes, while NeedMoreInfo and NewlyPosted
     * must match exactly. For example, ("NeedMoreInfo", "Closed") gives CLOSED, ("NeedMoreInfo",
     * null) gives NEEDS_MORE_INFO, and an unmatched string gives NOT_ANSWERED_YET.
     */
    public static int mapQuestionStateToCode(String questionState, String status) {
        if (!TextUtils.isEmpty(questionState)) {
            if (questionState.startsWith(RawQuestionInfo.ANSWERED_PREFIX)) {
                return ANSWERED;
            } else if (questionState.startsWith(RawQuestionInfo.CLOSED_PREFIX)) {
                return CLOSED;
            } else if (RawQuestionInfo.NEEDS_MORE_INFO.equals(questionState)) {
                // A missing status, or one that does not start with "Closed", keeps the
                // need-more-info state.
                if (TextUtils.isEmpty(status) || !status.startsWith(RawQuestionInfo.STATUS_CLOSED)) {
                    return NEEDS_MORE_INFO;
                }
                else {
                    return CLOSED;
                }
            } else if (RawQuestionInfo.NOT_ANSWERED_YET.equals(questionState)) {
                return NOT_ANSWERED_YET;
            }
        }
        //empty value is mapped to NOT_ANSWERED_YET
        return NOT_ANSWERED_YET;
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Unboxes the Boolean into a primitive field, so passing null throws NullPointerException.
     */
    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    /**
     * Source-only marker with no members, used on the int parameter below; it is discarded after
     * compilation and does not restrict the values accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {}

    /**
     * Inverse of mapQuestionStateToCode. CLOSED gives "Unanswered", which maps back to CLOSED;
     * NEEDS_MORE_INFO maps back only while the status does not start with "Closed".
     */
    public static String mapCodeToQuestionState(@Status int code) {
        String result;
        switch (code) {
            case CLOSED:
                result = RawQuestionInfo.CLOSED_PREFIX;
                break;
            case ANSWERED:
                result = RawQuestionInfo.ANSWERED_PREFIX;
                break;
            case NEEDS_MORE_INFO:
                result = RawQuestionInfo.NEEDS_MORE_INFO;
                break;
            // Unknown codes, such as 0 from an object whose state was never set, fall through to
            // the NewlyPosted string.
            default:
            case NOT_ANSWERED_YET:
                result = RawQuestionInfo.NOT_ANSWERED_YET;
        }
        return result;
    }
}
