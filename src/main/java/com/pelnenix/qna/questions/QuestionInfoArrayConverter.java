/*
 * Converts a raw question array into a QuestionInfo array of the same length and order, building
 * each entry with the QuestionInfo raw constructor.
 */
package com.pelnenix.qna.questions;

import com.pelnenix.network.connect.PelnenixResponseListener;

public class QuestionInfoArrayConverter extends PelnenixResponseListener<RawQuestionInfo[], QuestionInfo[]> {

    @Override
    public QuestionInfo[] convert(RawQuestionInfo[] response) {
        // A null response throws here when its length is read.
        final QuestionInfo[] questions = new QuestionInfo[response.length];
        for (int i = 0; i < response.length; i++) {
            questions[i] = new QuestionInfo(response[i]);
        }
        return questions;
    }
}
