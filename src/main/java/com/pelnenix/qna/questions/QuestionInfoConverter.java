/*
 * Network response listener that turns each raw question response into a QuestionInfo by passing
 * it to the QuestionInfo constructor.
 */
package com.pelnenix.qna.questions;

import com.pelnenix.qna.search.models.QuestionInfo;
import com.pelnenix.qna.search.models.RawQuestionInfo;
import com.pelnenix.sdk.network.connect.PelnenixResponseListener;

public class QuestionInfoConverter extends PelnenixResponseListener<RawQuestionInfo,QuestionInfo> {

    @Override
    public QuestionInfo convert(RawQuestionInfo result) {
        return new QuestionInfo(result);
    }
}
