/*
 * Holds one answer's structured content for display: optional general guidance, an ordered list of
 * steps, a list of answers and a string id. The lists start empty rather than null, but the
 * setters accept whatever is passed, including null.
 */
package com.pelnenix.qna.answers.enhanced_content.models;

import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.models.ECAnswer;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.models.ECStep;

import java.util.ArrayList;
import java.util.List;

public class ECAnswerInfo {
    private ECGeneralGuidance generalGuidance;
    /**
     * Starts empty so a new instance can be iterated without a null check until a setter replaces
     * the list.
     */
    private List<ECStep> steps = new ArrayList<>();
    private List<ECAnswer> answers = new ArrayList<>();

    private String id;

    public ECGeneralGuidance getGeneralGuidance() {
        return generalGuidance;
    }

    public void setGeneralGuidance(ECGeneralGuidance generalGuidance) {
        this.generalGuidance = generalGuidance;
    }

    public List<ECStep> getSteps() {
        return steps;
    }

    public void setSteps(List<ECStep> steps) {
        this.steps = steps;
    }

    public List<ECAnswer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<ECAnswer> answers) {
        this.answers = answers;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
