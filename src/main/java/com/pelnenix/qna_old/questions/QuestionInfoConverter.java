/*
 * Conversion step of a PelnenixResponseListener: it turns each raw question response into a
 * QuestionInfo by passing it to the QuestionInfo constructor.
 */
package com.pelnenix.qna_old.questions;

import com.pelnenix.network.connect.PelnenixResponseListener;
import com.pelnenix.qna_old.search.models.QuestionInfo;
import com.pelnenix.qna_old.search.models.RawQuestionInfo;

public class QuestionInfoConverter extends PelnenixResponseListener<RawQuestionInfo, QuestionInfo> {

    @Override
    public QuestionInfo convert(RawQuestionInfo rawQuestionInfo)
    {
        return new QuestionInfo(rawQuestionInfo);
    }

}
