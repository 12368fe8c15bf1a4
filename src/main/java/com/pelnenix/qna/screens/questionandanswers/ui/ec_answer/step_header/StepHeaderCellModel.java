/*
 * Holds a step header's title and its step index, both set once in the constructor and exposed
 * only through getters.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.step_header;

import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.common.ECCellModel;

/**
 * an entry which holds the header of a specific step.
 */
public class StepHeaderCellModel implements ECCellModel {

    private String title;
    private int stepIndex;

    public StepHeaderCellModel(String title, int stepIndex) {
        this.title = title;
        this.stepIndex = stepIndex;
    }

    public int getStepIndex() {
        return stepIndex;
    }

    public String getTitle() {
        return title;
    }
}
