/*
 * Builds the expandable tree shown for one enhanced-content answer and hands it to the adapter in
 * one call. The tree has four root nodes: general guidance, step by step, answers only and
 * feedback. Each section node is a header cell whose children are web view cells. Each web view
 * cell carries html from one shared HtmlProvider and a cache id. That id is the first section,
 * step or answer id, or a fixed placeholder when the section has no data. The step-by-step
 * children start with an expand-all cell that lists every step header.
 */
package com.pelnenix.qna.answers.enhanced_content.datapopulating;

import android.content.Context;

import com.pelnenix.R;
import com.pelnenix.qna.answers.enhanced_content.common.ECCellModel;
import com.pelnenix.qna.answers.enhanced_content.expand_all.ExpandAllCellModel;
import com.pelnenix.qna.answers.enhanced_content.expanding.ExpandAdapter;
import com.pelnenix.qna.answers.enhanced_content.expanding.ExpandableNode;
import com.pelnenix.qna.answers.enhanced_content.feedback.FeedBackCellModel;
import com.pelnenix.qna.answers.enhanced_content.main_header.MainHeaderCellModel;
import com.pelnenix.qna.answers.enhanced_content.main_header.MainHeaderType;
import com.pelnenix.qna.answers.enhanced_content.math_webview.MathWebViewCellModel;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.models.ECAnswer;
import com.pelnenix.qna.answers.enhanced_content.models.ECAnswerInfo;
import com.pelnenix.qna.answers.enhanced_content.models.ECGeneralGuidance;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.models.ECGeneralGuidanceSection;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.models.ECStep;
import com.pelnenix.qna.answers.enhanced_content.step_header.StepHeaderCellModel;

import java.util.ArrayList;
import java.util.List;

/**
 * gets an ECAnswerInfo object, and populates from it, an Adapter for showing it as a Tree in EnhancedContent
 */
public class DataPopulator {

    /**
     * Fixed cache ids used when a section has no data, so the web view cell still gets a constant,
     * non-null id for its empty html.
     */
    public static final String FAKE_ANSWERS_ONLY_HTML_CACHE_ID = "Answers Only HTML";
    public static final String FAKE_GENERAL_GUIDANCE_HTML_CACHE_ID = "General Guidance HTML";



    public void populateECAdapter(ExpandAdapter<ECCellModel> adapter, ECAnswerInfo info, Context context) {
        // A null info leaves the adapter untouched rather than clearing it.
        if (info == null) {
            return;
        }

        // One provider serves all sections, so every html fragment is built from the same info.
        HtmlProvider htmlProvider = new HtmlProvider(info);

        ExpandableNode<ECCellModel> generalGuidanceNode = getGeneralGuidanceNode(htmlProvider, info, context);
        ExpandableNode<ECCellModel> stepByStepNode = getStepByStepNode(htmlProvider, info, context);
        ExpandableNode<ECCellModel> answersOnlyNode = getAnswersOnlyNode(htmlProvider, info, context);
        ExpandableNode<ECCellModel> feedbackNode = getFeedbackNode(info);


        // The argument order is the display order of the root sections.
        adapter.setRootNodes(generalGuidanceNode, stepByStepNode, answersOnlyNode, feedbackNode);
    }

    private ExpandableNode<ECCellModel> getFeedbackNode(ECAnswerInfo info) {
        // Feedback is a leaf node keyed by the answer id, with no children to expand.
        FeedBackCellModel feedBackCellModel = new FeedBackCellModel(info.getId());
        return new ExpandableNode<>(feedBackCellModel);
    }

    private ExpandableNode<ECCellModel> getGeneralGuidanceNode(HtmlProvider htmlProvider, ECAnswerInfo info, Context context) {
        final String generalGuidanceTitle = context.getString(R.string.qna_ec_general_guidance);
        MainHeaderCellModel headerModel = new MainHeaderCellModel(generalGuidanceTitle, R.drawable.qna_ec_general_guidance_logo, MainHeaderType.GENERAL_GUIDANCE);

        // handle general guidance web view:
        String htmlCacheId;
        String generalGuidanceHtml;
        ECGeneralGuidance generalGuidance = info.getGeneralGuidance();
        // Missing guidance, null sections or an empty section list all fall back to the
        // placeholder id and empty html. This guard also keeps getHtmlContentForGeneralGuidance
        // away from null sections.
        if (generalGuidance == null || generalGuidance.getSections() == null || generalGuidance.getSections().size() <= 0) {
            htmlCacheId = FAKE_GENERAL_GUIDANCE_HTML_CACHE_ID;
            generalGuidanceHtml = htmlProvider.getEmptyHtmlContent();
        } else {
            // The first section's id names the cached html, even though that html covers every
            // section.
            htmlCacheId = generalGuidance.getSections().get(0).getSectionId();
            generalGuidanceHtml = htmlProvider.getHtmlContentForGeneralGuidance();
        }
        MathWebViewCellModel guidanceWebViewCellModel = new MathWebViewCellModel(htmlCacheId, generalGuidanceHtml);
        // The header has exactly one child, the web view holding all the guidance html.
        return new ExpandableNode<>(headerModel, new ExpandableNode<ECCellModel>(guidanceWebViewCellModel));
    }

    private ExpandableNode<ECCellModel> getStepByStepNode(HtmlProvider htmlProvider, ECAnswerInfo info, Context context) {
        List<ExpandableNode<ECCellModel>> stepByStepCellModels = new ArrayList<>();
        List<ECStep> steps = info.getSteps();
        // With null steps the section still appears, but with no children. An empty list still
        // adds an expand-all cell with an empty list.
        if (steps != null) {

            List<ECCellModel> expandAllStepIds = new ArrayList<>(steps.size());
            List<ExpandableNode<ECCellModel>> stepExpandableNodes = new ArrayList<>(steps.size());
            for (int i = 0; i < steps.size(); i++) {
                String stepTitleTemplate = context.getString(R.string.qna_ec_step_header_format);
                // Titles are 1-based: for i = 0 the format string receives 1.
                String stepTitle = String.format(stepTitleTemplate, i + 1);
                // The header itself keeps the 0-based index i.
                StepHeaderCellModel stepHeaderCellModel = new StepHeaderCellModel(stepTitle, i);
                // The html is looked up by list position i, and the cache id below comes from the
                // step at that same position.
                String stepHtml = htmlProvider.getHtmlContentForStep(i);
                ECStep ecStep = steps.get(i);
                MathWebViewCellModel stepMathWebViewCellModel = new MathWebViewCellModel(ecStep.getStepId(), stepHtml);
                // The expand-all list holds the same header instances that head the step nodes
                // built on the next line.
                expandAllStepIds.add(stepHeaderCellModel);
                stepExpandableNodes.add(new ExpandableNode<ECCellModel>(stepHeaderCellModel, new ExpandableNode<ECCellModel>(stepMathWebViewCellModel)));
            }
            ExpandAllCellModel expandAllCellModel = new ExpandAllCellModel(true, expandAllStepIds);
            // The expand-all node is added before the step nodes, so it sits above them.
            stepByStepCellModels.add(new ExpandableNode<ECCellModel>(expandAllCellModel));
            stepByStepCellModels.addAll(stepExpandableNodes); //add all stepsNodes to the step-by-step node.
        }
        final String stepByStepTitle = context.getString(R.string.qna_ec_step_by_step);
        MainHeaderCellModel headerModel = new MainHeaderCellModel(stepByStepTitle, R.drawable.qna_ec_step_by_step_logo, MainHeaderType.STEP_BY_STEP);

        return new ExpandableNode<>(headerModel, stepByStepCellModels);
    }

    private ExpandableNode<ECCellModel> getAnswersOnlyNode(HtmlProvider htmlProvider, ECAnswerInfo info, Context context) {
        final String answersOnlyTitle = context.getString(R.string.qna_ec_answers_only);
        MainHeaderCellModel headerModel = new MainHeaderCellModel(answersOnlyTitle, R.drawable.qna_ec_answers_only_logo, MainHeaderType.ANSWERS_ONLY);

        // handle answer only web view:
        String htmlCacheId;
        String answerHtml;
        List<ECAnswer> answers = info.getAnswers();
        // Null or empty answers give the placeholder id and empty html. This also keeps
        // getHtmlContentForAnswerOnly from iterating a null list.
        if (answers != null && answers.size() > 0) {
            // The first answer's id names the cached html, even though that html joins every
            // answer.
            htmlCacheId = answers.get(0).getAnswerId();
            answerHtml = htmlProvider.getHtmlContentForAnswerOnly();
        } else {
            htmlCacheId = FAKE_ANSWERS_ONLY_HTML_CACHE_ID;
            answerHtml = htmlProvider.getEmptyHtmlContent();
        }
        MathWebViewCellModel answersOnlyWebViewCellModel = new MathWebViewCellModel(htmlCacheId, answerHtml);
        return new ExpandableNode<>(headerModel, new ExpandableNode<ECCellModel>(answersOnlyWebViewCellModel));
    }
}
