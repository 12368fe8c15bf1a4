/*
 * Converts a raw question array into an ArrayList of QuestionInfo in the same order, building each
 * entry with the QuestionInfo raw constructor; a null array throws when the loop starts.
 */
package com.pelnenix.qna.questions;

import com.pelnenix.network.connect.PelnenixResponseListener;

import java.util.ArrayList;

public class QuestionInfoArrayListConverter extends PelnenixResponseListener<RawQuestionInfo[], ArrayList<QuestionInfo>> {

    @Override
    public ArrayList<QuestionInfo> convert(RawQuestionInfo[] response) {
        final ArrayList<QuestionInfo> questions = new ArrayList<>();
        for (RawQuestionInfo aResponse : response) {
            questions.add(new QuestionInfo(aResponse));
        }
        return questions;
    }
}
