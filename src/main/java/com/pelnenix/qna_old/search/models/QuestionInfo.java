/*
 * Holds one question as the app displays it, built either from a full RawQuestionInfo record or
 * from a thin search result document. Both constructors pass data through the setters, and several
 * of those derive extra state: date strings are parsed into Date objects, the raw state string
 * becomes one of four integer codes, and the subject becomes a display name that the text-body
 * placeholder uses. The private template checks read availableAnswerTemplates and drive the
 * enhanced-content getters. mapQuestionStateToCode and mapCodeToQuestionState translate between
 * the server state strings and the integer codes.
 */
package com.pelnenix.qna_old.search.models;

import android.text.TextUtils;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.qna_old.search.api.QNAStatistics;
import com.pelnenix.qna_old.search.api.QNASubject;
import com.pelnenix.qna_old.search.api.QNAUserInfo;
import com.pelnenix.qna_old.wizard.QnaSubjectRepository;
import com.pelnenix.ui.DateUtils;
import com.pelnenix.utils.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class QuestionInfo {
    /**
     * Filled with the subject name when the cleaned text body is empty, giving for example
     * "Question in General".
     */
    private static final String EMPTY_CONTENT_FORMAT = "Question in %s";
    /**
     * Non-breaking space, stripped from text bodies so that a body made only of them counts as
     * empty.
     */
    private static final String NBSP_CHAR = "\u00a0";
    /**
     * Template names looked up in availableAnswerTemplates. The two enhanced ones are also what
     * getEnhancedContentTemplateName returns.
     */
    private static final String HTML_ONLY_TEMPLATE_NAME = "HTML_ONLY";
    private static final String ENHANCED_CONTENT_V_1_TEMPLATE_NAME = "ENHANCED_CONTENT_V1";
    private static final String ENHANCED_CONTENT_V_2_TEMPLATE_NAME = "ENHANCED_CONTENT_V2";
    /**
     * Short enhanced-content codes returned by getECType.
     */
    private static final String ECV1 = "ECV1";
    private static final String ECV2 = "ECV2";
    private String headline;
    private String htmlBody;
    private int answerCount;
    private int commentCount;
    private String status;

    /**
     * Holds one of the four codes below once setQuestionState has run. It stays 0, which matches
     * none of them, for objects built by the no-argument or search-document constructor.
     */
    @QuestionInfo.Status
    private int questionStatus;

    /**
     * Boxed so that null can mean "not computed yet"; hasImage fills it on its first call.
     */
    private Boolean hasImage;
    private String id;
    private String legacyId;
    private String url;
    private String bestAnswerId;
    private String textBody;
    private String fullHtmlContent;
    /**
     * Holds the display name rather than the raw subject data. setTextBody reads it for its
     * placeholder, so it must be set before the text body.
     */
    private String subject;
    private int subjectId;

    private Date answerCreatedDateObject;
    private String answerCreatedDate;
    private Date publishedDateObject;
    private String expirationDate;
    private boolean hasNoAcceptableAnswer;
    private String publishedDate;
    private QNAUserInfo user;
    private boolean editable;
    private List<String> availableAnswerTemplates;
    private boolean hasNewAnswer;

    /**
     * Integer codes for questionStatus. mapQuestionStateToCode produces them and
     * mapCodeToQuestionState turns them back into strings.
     */
    public static final int NOT_ANSWERED_YET = 1;
    public static final int ANSWERED = 2;
    public static final int CLOSED = 3;
    public static final int NEEDS_MORE_INFO = 4;

    public QuestionInfo() {
    }

    /**
     * Each template check returns false when the template list is null.
     */
    private boolean hasEC1Answer() {
        return getAvailableAnswerTemplates() != null && getAvailableAnswerTemplates().contains(ENHANCED_CONTENT_V_1_TEMPLATE_NAME);
    }

    private boolean hasEC2Answer() {
        return getAvailableAnswerTemplates() != null && getAvailableAnswerTemplates().contains(ENHANCED_CONTENT_V_2_TEMPLATE_NAME);
    }

    private boolean hasHtmlOnlyTemplate() {
        return getAvailableAnswerTemplates() != null && getAvailableAnswerTemplates().contains(HTML_ONLY_TEMPLATE_NAME);
    }

    /**
     * Prefix checks come first: any state starting with "Answered" gives ANSWERED, and any
     * starting with "Unanswered" gives CLOSED. "NeedMoreInfo" gives NEEDS_MORE_INFO unless
     * expectedStatus starts with "Closed": ("NeedMoreInfo", "Closed") gives CLOSED, while
     * ("NeedMoreInfo", null) gives NEEDS_MORE_INFO. Null, empty, "NewlyPosted" and unrecognized
     * states all keep NOT_ANSWERED_YET.
     */
    public static int mapQuestionStateToCode(String questionState, String expectedStatus) {
        int code = NOT_ANSWERED_YET;
        if (!TextUtils.isEmpty(questionState)) {
            if (questionState.startsWith(RawQuestionInfo.ANSWERED_PREFIX)) {
                code = ANSWERED;
            } else if (questionState.startsWith(RawQuestionInfo.CLOSED_PREFIX)) {
                code = CLOSED;
            } else if (RawQuestionInfo.NEEDS_MORE_INFO.equals(questionState)) {
                if (TextUtils.isEmpty(expectedStatus) || !expectedStatus.startsWith(RawQuestionInfo.STATUS_CLOSED)) {
                    code = NEEDS_MORE_INFO;
                } else {
                    code = CLOSED;
                }
            } else if (RawQuestionInfo.NOT_ANSWERED_YET.equals(questionState)) {
                //default value
            }
        }
        return code;
    }

    /**
     * Re-derives answerCreatedDateObject from the stored string. A null string, or one DateUtils
     * cannot parse, yields the current time rather than null, so the getter returns null only
     * before any answer-date setter has run.
     */
    public void setAnswerCreatedDateObject(){
        if(answerCreatedDate == null){
            answerCreatedDateObject = new Date();
            return;
        }

        try {
            answerCreatedDateObject = DateUtils.parse(answerCreatedDate).getTime();
        } catch (ParseException e) {
            answerCreatedDateObject = new Date();
            e.printStackTrace();
        }
    }

    /**
     * Uses the same fallback as the answer date: a null or unparsable publishedDate gives the
     * current time.
     */
    private void setPublishedDateObject(){
        if(publishedDate == null){
            publishedDateObject = new Date();
            return;
        }

        try {
            publishedDateObject = DateUtils.parse(publishedDate).getTime();
        } catch (ParseException e) {
            publishedDateObject = new Date();
            e.printStackTrace();
        }
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public String getAnswerCreatedDate() {
        return answerCreatedDate;
    }

    public Date getAnswerCreatedDateObject() {
        return answerCreatedDateObject;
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

    /**
     * Returns ECV2 only when the V2 template is listed. Otherwise it returns ECV1, even when no
     * enhanced template is listed at all.
     */
    public String getECType() {
        return hasEC2Answer() ? ECV2 : ECV1;
    }

    /**
     * Follows the same rule as getECType but returns the full template name.
     */
    public String getEnhancedContentTemplateName() {
        return hasEC2Answer() ? ENHANCED_CONTENT_V_2_TEMPLATE_NAME : ENHANCED_CONTENT_V_1_TEMPLATE_NAME;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getFullHtmlContent() {
        return fullHtmlContent;
    }

    public String getHeadline() {
        return headline;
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

    public String getPublishedDate() {
        return publishedDate;
    }

    public Date getPublishedDateObject() {
        return publishedDateObject;
    }

    public int getQuestionState() {
        return questionStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getTextBody() {
        return textBody;
    }

    public String getUrl() {
        return url;
    }

    public QNAUserInfo getUser() {
        return user;
    }

    /**
     * True if either enhanced template is listed; hasSupportedAnswers below also accepts
     * HTML_ONLY.
     */
    public boolean hasECAnswer() {
        return hasEC2Answer() || hasEC1Answer();
    }

    /**
     * Computed from htmlBody once and then cached, so a later setHtmlBody call does not change the
     * result. An empty or null body gives false.
     */
    public boolean hasImage() {
        if (hasImage == null) {
            hasImage = !TextUtils.isEmpty(htmlBody) && htmlBody.contains("<img");
        }
        return hasImage;
    }

    public boolean hasSupportedAnswers() {
        return hasEC1Answer() || hasEC2Answer() || hasHtmlOnlyTemplate();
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

    /**
     * Requires both the NEEDS_MORE_INFO code and editable, so a non-editable question in that
     * state returns false.
     */
    public boolean isNeedMoreInfo() {
        return questionStatus == NEEDS_MORE_INFO && isEditable();
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    /**
     * Updates the parsed Date together with the string so the two stay in step; setPublishedDate
     * does the same for the published date.
     */
    public void setAnswerCreatedDate(String answerCreatedDate) {
        this.answerCreatedDate = answerCreatedDate;
        setAnswerCreatedDateObject();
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

    /**
     * Must not be null, because assigning the Boolean to the primitive field unboxes it and would
     * throw NullPointerException.
     */
    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setFullHtmlContent(String fullHtmlContent) {
        this.fullHtmlContent = fullHtmlContent;
    }

    public void setHasNewAnswer(boolean hasNewAnswer) {
        this.hasNewAnswer = hasNewAnswer;
    }

    public void setHasNoAcceptableAnswer(boolean hasNoAcceptableAnswer) {
        this.hasNoAcceptableAnswer = hasNoAcceptableAnswer;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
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

    public void setPublishedDate(String date) {
        this.publishedDate = date;
        setPublishedDateObject();
    }

    /**
     * The status argument only decides the NeedMoreInfo case and is not stored here; setStatus
     * stores it separately.
     */
    public void setQuestionState(String questionState, String status) {
        questionStatus = mapQuestionStateToCode(questionState, status);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Null gives "General". Otherwise the display name is looked up by subject id from
     * QnaSubjectRepository, using the application instance.
     */
    public void setSubject(QNASubject subject) {
        if (subject == null) {
            this.subject = "General";
            return;
        }
        this.subject = QnaSubjectRepository.Companion.getSubjectNameById(subject.getId(), PelnenixStudyApp.instance());
    }

    /**
     * On null the previous subjectId is kept, which is 0 if it was never set.
     */
    public void setSubjectId(QNASubject subject) {
        if (subject != null) {
            this.subjectId = subject.getId();
        }
    }

    /**
     * Removes every non-breaking space, then trims, and stores the placeholder if nothing is left.
     * For example, a body of only non-breaking spaces and blanks becomes empty, so with a null
     * subject the stored text is "Question in General".
     */
    public void setTextBody(String textBody) {
        String correctedTextBody = TextUtils.isEmpty(textBody) ? "" : textBody.replace(NBSP_CHAR, "").trim();
        this.textBody = correctedTextBody.isEmpty() ? String.format(Locale.US, EMPTY_CONTENT_FORMAT, subject == null ? "General" : subject) : correctedTextBody;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser(QNAUserInfo user) {
        this.user = user;
    }

    /**
     * Kept only in source and has no members; it is applied to questionStatus.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {

    }

    /**
     * Reverses mapQuestionStateToCode for its own outputs: 2 gives "Answered", 3 gives
     * "Unanswered" and 4 gives "NeedMoreInfo". Code 1, and any other code, falls through the
     * leading default into "NewlyPosted". Mapping "NeedMoreInfo" back gives NEEDS_MORE_INFO only
     * when the expected status does not start with "Closed".
     */
    public static String mapCodeToQuestionState(int code) {
        String questionState;
        switch (code) {
            default:
            case NOT_ANSWERED_YET:
                questionState = RawQuestionInfo.NOT_ANSWERED_YET;
                break;
            case ANSWERED:
                questionState = RawQuestionInfo.ANSWERED_PREFIX;
                break;
            case CLOSED:
                questionState = RawQuestionInfo.CLOSED_PREFIX;
                break;
            case NEEDS_MORE_INFO:
                questionState = RawQuestionInfo.NEEDS_MORE_INFO;
                break;
        }
        return questionState;
    }

    /**
     * Copies the full record. content must be non-null, because both bodies are read from it.
     */
    public QuestionInfo(RawQuestionInfo info) {
        setHeadline(info.getTitle());
        setExpirationDate(info.getExpirationDate());
        setStatus(info.getStatus());
        setHasNoAcceptableAnswer(info.isHasNoAcceptableAnswer());
        setCommentCount(info.getCommentCount());
        setBestAnswerId(info.getBestAnswerId());
        setId(info.getId());
        setLegacyId(info.getLegacyId());
        QNAStatistics statistics = info.getStatistics();
        // When statistics exist, their comment count replaces the top-level one copied above. They
        // are also the only source of answerCount, which otherwise stays 0.
        if (statistics != null) {
            setAnswerCount(statistics.getAnswerCount());
            setCommentCount(statistics.getCommentCount());
        }
        setPublishedDate(info.getCreatedDate());
        setHtmlBody(info.getContent().getContent());
        // Replaces the raw HTML with the result of Utils.formatHtmlBodyForQna, which reads that
        // HTML back through getHtmlBody.
        setHtmlBody(Utils.formatHtmlBodyForQna(getHtmlBody()));

        setUser(info.getAuthor());
        // The subject must be set before setTextBody, because its empty-body placeholder uses the
        // subject name.
        setSubject(info.getSubject());
        setSubjectId(info.getSubject());
        setTextBody(info.getContent().getTextContent());
        // Passes the raw status as well, which decides whether NeedMoreInfo becomes CLOSED.
        setQuestionState(info.getQuestionState(), info.getStatus());
        setAnswerCreatedDate(info.getAnswerCreatedDate());
        setAnswerCreatedDate(info.getAnswerCreatedDate());
        setAvailableAnswerTemplates(info.getAvailableAnswerTemplates());
        setEditable(info.isEditable());
    }

    /**
     * Builds from a search result using only the headline, id, URL, legacy id and text. Every
     * other field keeps its default, such as 0 counts and a null template list.
     */
    public QuestionInfo(QNAResponseDoc doc) {
        setHeadline(doc.getTitle());
        setId(doc.getId());
        // Sets the subject to "General" before the text body, so an empty question reads "Question
        // in General".
        setSubject(null);
        setTextBody(doc.getQuestion());
        setUrl(doc.getUrl());
        setLegacyId(doc.getItemId());
    }
}
