/*
 * Turns the raw answer array into AnswerInfo objects of the same length and order. It first writes
 * each raw entry's position into it, so the third entry gets index 2, and the input array is
 * changed in place.
 */
package com.pelnenix.qna.answers;

import com.pelnenix.qna.answers.entities.AnswerInfo;
import com.pelnenix.qna.answers.entities.RawAnswerInfo;
import com.pelnenix.network.connect.PelnenixResponseListener;

public class AnswersInfoConverter extends PelnenixResponseListener<RawAnswerInfo[], AnswerInfo[]> {

    @Override
    public AnswerInfo[] convert(RawAnswerInfo[] rawAnswerInfos) {
        // An empty array yields an empty result, and a null array throws on .length.
        AnswerInfo[] answerInfos = new AnswerInfo[rawAnswerInfos.length];
        for (int i = 0; i < rawAnswerInfos.length; i++) {
            rawAnswerInfos[i].setIndex(i);
            answerInfos[i] = new AnswerInfo(rawAnswerInfos[i]);
        }
        return answerInfos;
    }

}
