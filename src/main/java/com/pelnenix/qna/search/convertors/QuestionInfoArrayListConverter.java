/*
 * Builds a QuestionInfo from each full question record through the RawQuestionInfo constructor. It
 * returns them in a new ArrayList in input order, so an empty array yields an empty list.
 */
package com.pelnenix.qna.search.convertors;

import com.pelnenix.qna.search.models.QuestionInfo;
import com.pelnenix.qna.search.models.RawQuestionInfo;
import com.pelnenix.sdk.network.connect.PelnenixResponseListener;

import java.util.ArrayList;

public class QuestionInfoArrayListConverter extends PelnenixResponseListener<RawQuestionInfo[], ArrayList<QuestionInfo>> {
    @Override
    public ArrayList<QuestionInfo> convert(RawQuestionInfo[] questionInfos) {
        ArrayList<QuestionInfo>  result = new ArrayList<>();
        for (RawQuestionInfo question : questionInfos) {
            result.add(new QuestionInfo(question));
        }
        return result;
    }
}
