/*
 * Builds one QuestionInfo per search result document, keeping input order and length, through the
 * constructor that reads only the headline, id, text, URL and item id.
 */
package com.pelnenix.qna_old.search.convertors;

import com.pelnenix.network.backward_compatible_implementation.connect.PelnenixResponseListener;
import com.pelnenix.qna_old.search.models.QNAResponseDoc;
import com.pelnenix.qna_old.search.models.QuestionInfo;

public class QuestionInfoArrayConverter extends PelnenixResponseListener<QNAResponseDoc[], QuestionInfo[]> {
    @Override
    public QuestionInfo[] convert(QNAResponseDoc[] input) {
        QuestionInfo[] infos = new QuestionInfo[input.length];
        for (int i = 0; i < input.length; i++) {
            infos[i] = new QuestionInfo(input[i]);
        }
        return infos;
    }
}
