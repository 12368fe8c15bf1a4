/*
 * Immutable list item for a step header: the title text and the step's position, where 0 makes the
 * binder hide the top divider.
 */
package com.pelnenix.qna.answers.enhanced_content.step_header;

import com.pelnenix.qna.answers.enhanced_content.common.ECCellModel;

public class StepHeaderCellModel implements ECCellModel {

    private int stepIndex;
    private String title;

    public StepHeaderCellModel(String title,int stepIndex) {
        this.title = title;
        this.stepIndex = stepIndex;
    }

    public String getTitle() {
        return title;
    }

    public int getStepIndex(){
        return stepIndex;
    }
}
