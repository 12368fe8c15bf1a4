/*
 * A feedback view for answers: it gives the base ContentFeedbackView the answer feedback layout
 * and the Answer entity type, and its constructors only pass their arguments through.
 */
package com.pelnenix.contentfeedback.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.pelnenix.R;
import com.pelnenix.contentfeedback.Enums;

public class AnswerContentFeedbackView extends ContentFeedbackView {
    public AnswerContentFeedbackView(Context context) {
        super(context);
    }

    public AnswerContentFeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnswerContentFeedbackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument constructor matches a View constructor that exists only from API 21, hence
     * the target marker.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AnswerContentFeedbackView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.answer_feedback;
    }

    public void init(String contentId){
        // Callers pass only the content id; the entity type is fixed here.
        init(Enums.EntityType.Answer, contentId);
    }
}
