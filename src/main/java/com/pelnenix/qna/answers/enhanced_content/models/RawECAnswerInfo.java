package com.pelnenix.qna.answers.enhanced_content.models;

import com.pelnenix.qna.answers.entities.RawAnswerTemplateContent;

/**
 * A structured (enhanced content) answer as the REST API sends it (v1/structuredAnswer): its id, its question's id and its
 * content, whose body is the answer's JSON in Base64.
 */
public class RawECAnswerInfo {
    private String id;
    private String questionId;
    private RawAnswerTemplateContent content;

    public String getId() {
        return id;
    }

    public String getQuestionId() {
        return questionId;
    }

    public RawAnswerTemplateContent getContent() {
        return content;
    }
}
