/*
 * Receives title, comment-count and body taps from a StepView.
 */
package com.pelnenix.tbs.solutionssteps;

public interface IStepViewEventListener {
    void onStepViewTitleClicked(StepView stepView);
    void onCommentCountClick(StepView stepView);
    void onStepViewBodyClicked(StepView stepView);
}
