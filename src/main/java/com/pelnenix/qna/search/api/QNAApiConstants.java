/*
 * Collects the request path suffixes, field names, header values and query values used by the
 * question and answer API calls. Paths that contain %s are format templates taking one id; for
 * example, String.format(QNA_GET_ANSWERS, "42") gives v1/question/42/answers.
 */
package com.pelnenix.qna.search.api;

public class QNAApiConstants {

    public static final String LOAD_COMMENTS_BY_ANSWER_ID_SUFFIX = "v1/answer/%s/comments";
    public static final String LOAD_COMMENTS_BY_QUESTION_ID_SUFFIX = "v1/question/%s/comments";

    public static final String QNA_POST_QUESTION = "v1/question";
    public static final String QNA_POST_QUESTION_CONTENT = "content";
    public static final String QNA_POST_QUESTION_ID = "id";
    public static final String QNA_POST_QUESTION_ANONYMOUS = "anonymous";
    public static final String QNA_POST_QUESTION_SOURCE = "source";
    public static final String QNA_POST_QUESTION_SOURCE_TYPE = "sourceType";
    public static final String QNA_POST_QUESTION_PELNENIX_MOBILE = "PelnenixMobile";
    public static final String QNA_POST_QUESTION_SUBJECT = "subject";


    /**
     * QnA Request definitions
     * Header / Content type
     */
    public static final String QNA_HEADER_NAME_ACCEPT = "Accept";
    public static final String QNA_HEADER_CONTENT_TYPE_VAL = "application/vnd.pelnenix-odin.v1+json";

    /*
     * QNA REQUEST: 'GET' QUESTION  DETAILS
     */
    public static final String QNA_GET_QUESTION_DETAILS = "v1/question/%s";

    /*
     * QNA REQUEST: 'GET' MY Questions (a.k.a asked questions)
     */
    public static final String QNA_GET_MY_QUESTIONS = "v1/my/questions";

    /*
 * QNA REQUEST: 'GET' ANSWERS
 */
    public static final String QNA_GET_ANSWERS = "v1/question/%s/answers";

    /**
     * Get EC answers
     */
    public static final String QNA_GET_EC_ANSWERS = "v1/structuredAnswer";

    /** QNA consts **/
    public static final String QNA_QUERY_PARAM_START_DATE = "startDate";
    /**
     * Comma-separated list of fields for a questions query; QNA_QUERY_QUESTIONS_ALL uses "*"
     * instead.
     */
    public static final String QNA_QUERY_QUESTIONS_FIELDS = "id,content.textContent,legacyId";
    public static final String QNA_QUERY_QUESTIONS_ALL = "*";
    public static final String QNA_UPDATE_QUESTION = "v1/question/%s";
    /**
     * Unlike the other paths, this one already carries a query string, so any further parameter
     * has to be joined with "&" rather than "?".
     */
    public static final String QNA_GET_SUBJECTS = "v1/subject-v2?f.domain=board";

    /** Query type **/
    public static final String QNA_GET_QUERY_TYPE = "questions-mobile";
}
