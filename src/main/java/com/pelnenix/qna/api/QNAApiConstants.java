/*
 * Holds the request paths, header name and value, and query parameter names and values used to
 * build question-and-answer API calls. Paths containing %s are format templates that need an id
 * put in that slot before use. QNA_POST_QUESTION and QNA_GET_QUESTIONS hold the same path string,
 * so only the request made with them tells them apart.
 */
package com.pelnenix.qna.api;

import org.apache.http.message.BasicNameValuePair;

public class QNAApiConstants {
    public static final String QNA_POST_QUESTION = "v1/question";
    public static final String QNA_HEADER_NAME_ACCEPT = "Accept";
    public static final String QNA_HEADER_CONTENT_TYPE_VAL = "application/vnd.pelnenix-odin.v1+json";

    // Method
    public static final String QNA_GET_QUESTION_DETAILS = "v1/question/%s";
    /**
     * The %s slot takes a question id; the id of an answer goes into
     * LOAD_COMMENTS_BY_ANSWER_ID_SUFFIX instead.
     */
    public static final String QNA_GET_ANSWERS = "v1/question/%s/answers";
    public static final String LOAD_COMMENTS_BY_ANSWER_ID_SUFFIX = "v1/answer/%s/comments";
    public static final String LOAD_COMMENTS_BY_QUESTION_ID_SUFFIX = "v1/question/%s/comments";
    public static final String QNA_GET_MY_QUESTIONS = "v1/my/questions";
    public static final String QNA_GET_QUESTIONS = "v1/question";

    // Query Params
    public static final String QNA_QUERY_PARAM_Q = "q";
    /**
     * Comma-separated list of field names, nested fields written with a dot.
     */
    public static final String QNA_QUERY_QUESTIONS_FIELDS = "id,content.textContent,legacyId";
    public static final String QNA_QUERY_PARAM_START_DATE = "startDate";
    public static final String QNA_QUERY_QUESTIONS_ALL = "*";
    /**
     * A ready-made header name and value pair, shared as one immutable constant.
     */
    public static final BasicNameValuePair GET_FREE_ANSWER_HEADER = new BasicNameValuePair("X-PELNENIX-XYZPASS", "1");

}
