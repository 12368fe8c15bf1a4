/*
 * A target for a result that carries only a string id; the no-argument constructor lets it be
 * created empty.
 */
package com.pelnenix.contentfeedback.objects;

public class PostFeedbackResult {
    public String id;

    public PostFeedbackResult() {
    }
}
