package com.pelnenix.qna.answers.enhanced_content.models;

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
