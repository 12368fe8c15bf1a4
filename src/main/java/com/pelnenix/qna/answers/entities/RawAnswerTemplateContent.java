/*
 * Templated answer content with a template name and a body; only the body has a getter.
 */
package com.pelnenix.qna.answers.entities;

public class RawAnswerTemplateContent {
    private String templateName;
    private String body;

    public String getBody() {
        return body;
    }
}
