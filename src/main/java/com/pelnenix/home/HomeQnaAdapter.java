/*
 * Declares a holder for a list of QuestionInfo and a Context and has no other members.
 */
package com.pelnenix.home;

import android.content.Context;

import com.pelnenix.qna.questions.QuestionInfo;

import java.util.List;

public class HomeQnaAdapter{

    private List<QuestionInfo> mData = null;
    private Context mContext = null;

    public HomeQnaAdapter(Context context, List<QuestionInfo> data){

    }

}
