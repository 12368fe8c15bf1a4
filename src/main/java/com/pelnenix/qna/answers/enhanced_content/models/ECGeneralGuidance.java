/*
 * Wraps the list of general guidance sections for an answer; unlike the lists in ECAnswerInfo,
 * this list stays null until it is set.
 */
package com.pelnenix.qna.answers.enhanced_content.models;

import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.models.ECGeneralGuidanceSection;

import java.util.List;

public class ECGeneralGuidance {

    private List<ECGeneralGuidanceSection> sections;

    public List<ECGeneralGuidanceSection> getSections() {
        return sections;
    }

    public void setSections(List<ECGeneralGuidanceSection> sections) {
        this.sections = sections;
    }
}
