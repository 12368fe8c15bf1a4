/*
 * Wraps each raw question record in a full QuestionInfo and collects the results into a new list
 * in input order. It extends the listener from the network.connect package, not the
 * backward-compatible one.
 */
package com.pelnenix.qna_old.search.convertors;

import com.pelnenix.network.connect.PelnenixResponseListener;
import com.pelnenix.qna_old.search.models.QuestionInfo;
import com.pelnenix.qna_old.search.models.RawQuestionInfo;

import java.util.ArrayList;

public class QuestionInfoArrayListConverter extends PelnenixResponseListener<RawQuestionInfo[], ArrayList<QuestionInfo>> {
    @Override
    public ArrayList<QuestionInfo> convert(RawQuestionInfo[] input) {
        ArrayList<QuestionInfo> history = new ArrayList<>();
        for (RawQuestionInfo questionInfo : input) {
            history.add(new QuestionInfo(questionInfo));
        }
        return history;
    }
}
