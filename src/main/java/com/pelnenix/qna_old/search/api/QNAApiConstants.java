/*
 * Holds the request paths, query parameters, JSON field names and header values used for the QnA
 * endpoints. Entries containing %s are String.format templates that take one id, as the comments
 * repository does with the answer and question comment paths.
 */
package com.pelnenix.qna_old.search.api;

/**
 * QNA APIS HEADER,URLS,PARAMS etc...
 */

public class QNAApiConstants {

    public static final String QNA_GET_SUBJECTS = "v1/subject-v2?f.domain=board";
    public static final String QNA_GET_MY_QUESTIONS = "v1/my/questions";
    public static final String QNA_GET_QUESTION_DETAILS = "v1/question/%s";
    /**
     * Shares the question-details path template, so changing that template also changes the update
     * path.
     */
    public static final String QNA_UPDATE_QUESTION = QNA_GET_QUESTION_DETAILS;

    public static final String QNA_GET_ANSWERS = "v1/answer";
    public static final String QNA_GET_EC_ANSWERS = "v1/structuredAnswer";
    public static final String QNA_GET_ANSWERS_PARAM_UUID = "f.questionUUIDs";

    public static final String QNA_POST_QUESTION = "v1/question";
    public static final String QNA_POST_QUESTION_ID = "id";
    public static final String QNA_POST_QUESTION_CONTENT = "content";
    public static final String QNA_POST_QUESTION_SUBJECT = "subject";
    public static final String QNA_POST_QUESTION_ANONYMOUS = "anonymous";
    public static final String QNA_POST_QUESTION_PELNENIX_MOBILE = "ExampleMobile";
    public static final String QNA_POST_QUESTION_SOURCE = "source";
    public static final String QNA_POST_QUESTION_SOURCE_TYPE = "sourceType";

    public static final String QNA_GET_QUERY_TYPE = "questions-mobile";
    public static final String QNA_QUERY_PARAM_START_DATE = "startDate";
    public static final String QNA_QUERY_QUESTIONS_FIELDS = "id,content.textContent,legacyId";
    public static final String QNA_QUERY_QUESTIONS_ALL = "*";

    /**
     * A custom vendor media type, meant to be sent under the Accept header name that follows.
     */
    public static final String QNA_HEADER_CONTENT_TYPE_VAL = "application/vnd.example-odin.v1+json";
    public static final String QNA_HEADER_NAME_ACCEPT = "Accept";

    /**
     * Formatting with the id "abc" gives v1/answer/abc/comments.
     */
    public final static String LOAD_COMMENTS_BY_ANSWER_ID_SUFFIX = "v1/answer/%s/comments";
    public final static String LOAD_COMMENTS_BY_QUESTION_ID_SUFFIX = "v1/question/%s/comments";
}
