/*
 * Assembles the html fragments for each section of one answer. Each piece of text is wrapped in a
 * div whose class names a css style, and line breaks separate the pieces. The guidance and
 * answers-only builders assume their lists are non-null, which their callers check first. Step
 * html holds the step text, an optional explanation and the answer whose step number matches the
 * step's own number.
 */
package com.pelnenix.qna.answers.enhanced_content.datapopulating;

import android.text.TextUtils;

import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.models.ECAnswer;
import com.pelnenix.qna.answers.enhanced_content.models.ECAnswerInfo;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.models.ECAnswerPart;
import com.pelnenix.qna.answers.enhanced_content.models.ECGeneralGuidance;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.models.ECGeneralGuidanceSection;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.models.ECStep;

import java.util.List;

/**
 * builds html strings from the answer data received from the server, to be used in the app.
 */
public class HtmlProvider {

    private static final String BR = "<br />";
    private static final String GUIDANCE_TITLE_STYLE = "guidance-title";
    private static final String GUIDANCE_CONTENT_STYLE = "guidance-content";
    /**
     * Takes the class name, then the inner content. The content is inserted verbatim, so markup in
     * the server text reaches the output as markup.
     */
    private static final String CUSTOM_DIV_CLASS_FORMAT = "<div class=\"%s\">%s</div>";

    private static final String STEP_EXPLANATION_TITLE_STYLE = "step-explanation-title";
    private static final String EXPLANATION_TITLE = "Explanation";

    private static final String STEP_CONTENT_STYLE = "step-text";
    private static final String STEP_ANSWER_TITLE_STYLE = "step-answer-title";

    private static final String FINAL_SOLUTIONS_CONTAINER_STYLE = "final-solutions-container";

    private static final String ANSWER_TITLE = "Answer:";
    private static final String STEP_ANSWER_CONTAINER_STYLE = "step-answer-container";
    private static final String FINAL_SOLUTION_ITEM_CONTENT_STYLE = "final-solution-item-content";
    private static final String FINAL_SOLUTION_ITEM_TITLE_STYLE = "final-solution-item-title";

    /**
     * The info is read on every call, never snapshotted in the constructor.
     */
    private ECAnswerInfo ecAnswerInfo;

    public HtmlProvider(ECAnswerInfo ecAnswerInfo) {
        this.ecAnswerInfo = ecAnswerInfo;
    }

    /**
     * creates a Html div with the general guidance info in it.
     *
     * @return general guidance html converted properly to html
     */
    public String getHtmlContentForGeneralGuidance() {
        StringBuilder sb = new StringBuilder();
        ECGeneralGuidance generalGuidance = ecAnswerInfo.getGeneralGuidance();
        // For two sections the output is title, content, break, title, content, so a break appears
        // only between sections.
        for (int i = 0; i < generalGuidance.getSections().size(); i++) {
            ECGeneralGuidanceSection section = generalGuidance.getSections().get(i);
            sb.append(String.format(CUSTOM_DIV_CLASS_FORMAT, GUIDANCE_TITLE_STYLE, section.getTitle()));
            sb.append(String.format(CUSTOM_DIV_CLASS_FORMAT, GUIDANCE_CONTENT_STYLE, section.getText()));
            if (i != generalGuidance.getSections().size() - 1) { //not last
                sb.append(BR);
            }
        }
        return sb.toString();
    }

    public String getHtmlContentForStep(int stepIndex) {
        StringBuilder sb = new StringBuilder();
        // stepIndex is a list position and must lie within a non-null step list. DataPopulator
        // passes 0 through size - 1.
        ECStep ecStep = ecAnswerInfo.getSteps().get(stepIndex);
        sb.append(String.format(CUSTOM_DIV_CLASS_FORMAT, STEP_CONTENT_STYLE, ecStep.getText()));
        final String explanation = ecStep.getExplanation();
        // A null or empty explanation adds nothing, not even the break.
        if (!TextUtils.isEmpty(explanation)) {
            sb.append(BR);
            sb.append(String.format(CUSTOM_DIV_CLASS_FORMAT, STEP_EXPLANATION_TITLE_STYLE, EXPLANATION_TITLE));
            sb.append(String.format(CUSTOM_DIV_CLASS_FORMAT, STEP_CONTENT_STYLE, explanation));
        }

        // Matching uses the step's own step number, not stepIndex. A number with no matching
        // answer gives no answer block, and among duplicates only the first answer counts.
        ECAnswer answerInStep = getAnswerForStepNumber(ecAnswerInfo, ecStep.getStepNumber());
        // An answer with empty text is skipped just like a missing one.
        if (answerInStep != null && !TextUtils.isEmpty(answerInStep.getText())) {
            sb.append(BR);
            sb.append(String.format(CUSTOM_DIV_CLASS_FORMAT, STEP_ANSWER_CONTAINER_STYLE, getAnswerInStep(answerInStep)));
        }

        return sb.toString();
    }

    private String getAnswerInStep(ECAnswer answerInStep) {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(CUSTOM_DIV_CLASS_FORMAT, STEP_ANSWER_TITLE_STYLE, ANSWER_TITLE));
        sb.append(String.format(CUSTOM_DIV_CLASS_FORMAT, STEP_CONTENT_STYLE, answerInStep.getText()));
        return sb.toString();
    }

    public String getHtmlContentForAnswerOnly() {
        StringBuilder sb = new StringBuilder();
        List<ECAnswer> answers = ecAnswerInfo.getAnswers();
        for (int i = 0; i < answers.size(); i++) {
            ECAnswer ecAnswer = answers.get(i);
            ECAnswerPart part = ecAnswer.getPart();
            // A part title is written only when the part has a non-empty name, while the answer
            // text is always written.
            if (part != null && !TextUtils.isEmpty(part.getPartName())) {
                sb.append(String.format(CUSTOM_DIV_CLASS_FORMAT, FINAL_SOLUTION_ITEM_TITLE_STYLE, part.getPartName()));
            }
            sb.append(String.format(CUSTOM_DIV_CLASS_FORMAT, FINAL_SOLUTION_ITEM_CONTENT_STYLE, ecAnswer.getText()));
            // As with guidance, breaks go only between answers, so a single answer gets none.
            if (i != answers.size() - 1) {
                sb.append(BR);
            }
        }
        // All answers share one outer container div. For an empty list this container is still
        // returned, with nothing inside.
        return  String.format(CUSTOM_DIV_CLASS_FORMAT, FINAL_SOLUTIONS_CONTAINER_STYLE, sb.toString());
    }

    /**
     * Linear scan that returns the first answer with the given step number. It returns null when
     * the list is null or no answer matches.
     */
    private ECAnswer getAnswerForStepNumber(ECAnswerInfo info, int stepNumber) {
        final List<ECAnswer> answers = info.getAnswers();
        if (answers != null) {
            for (ECAnswer answer : answers) {
                if (answer.getStepNumber() == stepNumber) {
                    return answer;
                }
            }
        }
        return null;
    }

    public String getEmptyHtmlContent() {
        return "";
    }
}
