/*
 * A feedback view for solutions: it supplies the tbs_feedback layout and the Solution entity type
 * to ContentFeedbackView, whose constructors it passes through unchanged.
 */
package com.pelnenix.contentfeedback.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.pelnenix.R;
import com.pelnenix.contentfeedback.Enums;

public class SolutionContentFeedbackView extends ContentFeedbackView {

    public SolutionContentFeedbackView(Context context) {
        super(context);
    }

    public SolutionContentFeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SolutionContentFeedbackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Usable only on API 21 and later, where View gained the four-argument constructor.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SolutionContentFeedbackView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    protected int getLayoutResId() {
        return R.layout.tbs_feedback;
    }

    public void init(String contentId){
        // Fixes the entity type to Solution so callers supply only the content id.
        init(Enums.EntityType.Solution, contentId);
    }
}
