/*
 * Wraps each search result doc in a QuestionInfo through the search-doc constructor. It returns an
 * array of the same length and order, so an empty response yields an empty array.
 */
package com.pelnenix.qna.search.convertors;

import com.pelnenix.qna.search.models.QNAResponseDoc;
import com.pelnenix.qna.search.models.QuestionInfo;
import com.pelnenix.sdk.network.connect.PelnenixResponseListener;

public class QuestionInfoArrayConverter extends PelnenixResponseListener<QNAResponseDoc[], QuestionInfo[]> {
    @Override
    public QuestionInfo[] convert(QNAResponseDoc[] response) {
        QuestionInfo[] result = new QuestionInfo[response.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = new QuestionInfo(response[i]);
        }
        return result;
    }
}
