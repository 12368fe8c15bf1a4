/*
 * Builds HTML fragments for one ECAnswerInfo: the body of each step, the answers-only summary and
 * the general guidance. CUSTOM_DIV_CLASS_FORMAT wraps every piece of content in a div whose class
 * names a CSS rule, and BR separates the blocks. The public builders read the answer info without
 * null checks, so callers check first that the list they need exists, as DataPopulator does.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.datapopulating;

import android.text.TextUtils;

import com.pelnenix.qna.api.models.ECAnswer;
import com.pelnenix.qna.api.models.ECAnswerInfo;
import com.pelnenix.qna.api.models.ECAnswerPart;
import com.pelnenix.qna.api.models.ECGeneralGuidance;
import com.pelnenix.qna.api.models.ECGeneralGuidanceSection;
import com.pelnenix.qna.api.models.ECStep;

import java.util.List;

public class HtmlProvider {
    private ECAnswerInfo ecAnswerInfo;

    private static final String FINAL_SOLUTIONS_CONTAINER_STYLE = "final-solutions-container";

    private static final String ANSWER_TITLE = "Answer:";
    private static final String EXPLANATION_TITLE = "Explanation";

    private static final String STEP_ANSWER_TITLE_STYLE = "step-answer-title";
    private static final String STEP_ANSWER_CONTAINER_STYLE = "step-answer-container";
    private static final String STEP_EXPLANATION_TITLE_STYLE = "step-explanation-title";
    private static final String STEP_CONTENT_STYLE = "step-text";

    private static final String FINAL_SOLUTION_ITEM_TITLE_STYLE = "final-solution-item-title";
    private static final String FINAL_SOLUTION_ITEM_CONTENT_STYLE = "final-solution-item-content";

    private static final String GUIDANCE_TITLE_STYLE = "guidance-title";
    private static final String GUIDANCE_CONTENT_STYLE = "guidance-content";
    private static final String BR = "<br />";

    /**
     * The first %s is the class and the second is the content. Formatting with step-text and x
     * gives <div class="step-text">x</div>.
     */
    private static final String CUSTOM_DIV_CLASS_FORMAT = "<div class=\"%s\">%s</div>";

    public HtmlProvider(ECAnswerInfo ecAnswerInfo) {
        this.ecAnswerInfo = ecAnswerInfo;
    }

    /**
     * stepNumber is a zero-based index into getSteps(), so it must be below the list size.
     */
    public String getHtmlContentForStep(int stepNumber) {
        StringBuilder stepSb = new StringBuilder();
        /*
           1. Step text
         */
        ECStep step = ecAnswerInfo.getSteps().get(stepNumber);
        // The step text is always emitted. The explanation and the answer HTML follow only when
        // non-empty, each preceded by BR.
        stepSb.append(String.format(CUSTOM_DIV_CLASS_FORMAT, STEP_CONTENT_STYLE, step.getText()));
        /*
           2. Optional step explanation text (title: Explanation)
         */
        String explanation = step.getExplanation();
        // TextUtils.isEmpty treats null and "" alike, so both skip the block.
        if (!TextUtils.isEmpty(explanation)) {
            stepSb.append(BR);
            stepSb.append(String.format(CUSTOM_DIV_CLASS_FORMAT, STEP_EXPLANATION_TITLE_STYLE, EXPLANATION_TITLE));
            stepSb.append(String.format(CUSTOM_DIV_CLASS_FORMAT, STEP_CONTENT_STYLE, explanation));
        }
        /*
           3. Optional answer html
         */
        String answerHtml = step.getAnswerHtml();
        if (!TextUtils.isEmpty(answerHtml)) {
            stepSb.append(BR);
            // The answer HTML goes into a container div as it is, with no title div, unlike the
            // explanation.
            stepSb.append(String.format(CUSTOM_DIV_CLASS_FORMAT, STEP_ANSWER_CONTAINER_STYLE, answerHtml));
        }
        return stepSb.toString();
    }

    /**
     * Used for sections with no data; callers pair it with a placeholder cache id.
     */
    public String getEmptyHtmlContent() {
        return "";
    }

    /**
     * Requires a non-null answer list. For two answers where only the first has a part name, the
     * container div holds the part title, the first text, BR, then the second text.
     */
    public String getHtmlContentForAnswerOnly() {
        StringBuilder resultSb = new StringBuilder();
        List<ECAnswer> answers = ecAnswerInfo.getAnswers();
        for (int i = 0; i < answers.size(); i++) {
            ECAnswer answer = answers.get(i);
            /*
              1. Optional part name
            */
            ECAnswerPart answerPart = answer.getPart();
            if (answerPart != null && !TextUtils.isEmpty(answerPart.getPartName())) {
                resultSb.append(String.format(CUSTOM_DIV_CLASS_FORMAT, FINAL_SOLUTION_ITEM_TITLE_STYLE, answerPart.getPartName()));
            }
            /*
              2. Answer text
            */
            String answerText = answer.getText();
            resultSb.append(String.format(CUSTOM_DIV_CLASS_FORMAT, FINAL_SOLUTION_ITEM_CONTENT_STYLE, answerText));
            // BR goes between answers only, never after the last one.
            if (i != answers.size() - 1) {
                resultSb.append(BR);
            }
        }
        // An empty list still yields the container div, with nothing inside.
        return String.format(CUSTOM_DIV_CLASS_FORMAT, FINAL_SOLUTIONS_CONTAINER_STYLE, resultSb.toString());
    }

    /**
     * Linear scan that returns the first answer whose step number matches. It returns null when
     * none matches or the list is null.
     */
    private ECAnswer getAnswerForStepNumber(ECAnswerInfo ecAnswerInfo, int stepNumber) {
        List<ECAnswer> answers = ecAnswerInfo.getAnswers();
        if (answers != null) {
            for (ECAnswer answer : answers) {
                if (answer.getStepNumber() == stepNumber) {
                    return answer;
                }
            }
        }
        return null;
    }

    /**
     * Puts an Answer: title div in front of the answer text.
     */
    private String getAnswerInStep(ECAnswer answer) {
        return String.format(CUSTOM_DIV_CLASS_FORMAT, STEP_ANSWER_TITLE_STYLE, ANSWER_TITLE) +
                String.format(CUSTOM_DIV_CLASS_FORMAT, STEP_CONTENT_STYLE, answer.getText());
    }

    /**
     * Requires non-null guidance and sections. Each section gives a title div and then a content
     * div, with BR between sections. Unlike answers-only, the result has no outer container.
     */
    public String getHtmlContentForGeneralGuidance() {
        StringBuilder resultSb = new StringBuilder();
        ECGeneralGuidance generalGuidance = ecAnswerInfo.getGeneralGuidance();
        for (int i = 0; i < generalGuidance.getSections().size(); i++) {
            ECGeneralGuidanceSection section = generalGuidance.getSections().get(i);
            resultSb.append(String.format(CUSTOM_DIV_CLASS_FORMAT, GUIDANCE_TITLE_STYLE, section.getTitle()));
            resultSb.append(String.format(CUSTOM_DIV_CLASS_FORMAT, GUIDANCE_CONTENT_STYLE, section.getText()));
            if (i != generalGuidance.getSections().size() - 1) {
                resultSb.append(BR);
            }
        }
        return resultSb.toString();
    }
}
