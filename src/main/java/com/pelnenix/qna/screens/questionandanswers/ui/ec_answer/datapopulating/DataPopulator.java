/*
 * Turns an ECAnswerInfo into the tree of expandable rows shown for an answer. populateECAdapter
 * creates one HtmlProvider and asks three builders for root nodes in a fixed order: general
 * guidance, step by step, then answers only. It installs those roots in the adapter. Each root is
 * a MainHeaderCellModel header whose children are MathWebViewCellModel cells, each holding HTML
 * from the HtmlProvider and a cache id; the step root also gets an expand-all cell. When the
 * guidance or answers-only section has no data, it gets empty HTML and a fixed placeholder cache
 * id rather than being dropped.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.datapopulating;

import android.content.Context;

import com.pelnenix.qna.R;
import com.pelnenix.qna.api.models.ECAnswerInfo;
import com.pelnenix.qna.api.models.ECStep;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.common.ECCellModel;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.expand_all.ExpandAllCellModel;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.expanding.ExpandAdapter;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.expanding.ExpandableNode;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.main_header.MainHeaderCellModel;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.main_header.MainHeaderType;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.math_webview.MathWebViewCellModel;
import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.step_header.StepHeaderCellModel;

import cacheids.CacheIds;

import java.util.ArrayList;
import java.util.List;

public class DataPopulator {

    /**
     * Cache ids paired with empty HTML when the guidance or answers section has no data.
     */
    public final static String FAKE_GENERAL_GUIDANCE_HTML_CACHE_ID = "General Guidance HTML";
    public final static String FAKE_ANSWERS_ONLY_HTML_CACHE_ID = "Answers Only HTML";

    public void populateECAdapter(ExpandAdapter<ECCellModel> expandAdapter, ECAnswerInfo answerInfo, Context context) {
        // A null answer returns at once and leaves the adapter's existing roots untouched.
        if (answerInfo == null) return;

        HtmlProvider htmlProvider = new HtmlProvider(answerInfo);
        ExpandableNode<ECCellModel> generalGuidanceNode = getGeneralGuidanceNode(htmlProvider, answerInfo, context);
        ExpandableNode<ECCellModel> stepByStepNode = getStepByStepNode(htmlProvider, answerInfo, context);
        ExpandableNode<ECCellModel> answersOnlyNode = getAnswersOnlyNode(htmlProvider, answerInfo, context);
        // The argument order fixes the root order: guidance, step by step, answers only.
        expandAdapter.setRootNodes(generalGuidanceNode, stepByStepNode, answersOnlyNode);

    }

    private ExpandableNode<ECCellModel> getAnswersOnlyNode(HtmlProvider htmlProvider, ECAnswerInfo answerInfo, Context context) {
        String answersOnlyTitle = context.getString(R.string.qna_ec_answers_only);
        MainHeaderCellModel answerOnlyCellModel = new MainHeaderCellModel(answersOnlyTitle, R.drawable.qna_ec_answers_only_logo, MainHeaderType.ANSWERS_ONLY);
        String answerContent;
        String cacheId;
        // The list must be non-null and non-empty, because getHtmlContentForAnswerOnly iterates it
        // without a null check.
        if (answerInfo.getAnswers() != null && answerInfo.getAnswers().size() > 0) {
            answerContent = htmlProvider.getHtmlContentForAnswerOnly();
            cacheId = "ECANSWER_0";
        } else {
            answerContent = htmlProvider.getEmptyHtmlContent();
            cacheId = FAKE_ANSWERS_ONLY_HTML_CACHE_ID;
        }

        MathWebViewCellModel answerOnlyWebViewModel = new MathWebViewCellModel(cacheId, answerContent);
        ExpandableNode<ECCellModel> answerInOneNode = new ExpandableNode<>(answerOnlyCellModel, new ExpandableNode<>(answerOnlyWebViewModel));
        // Answers-only starts expanded. The guidance node below never calls setExpanded, so it
        // keeps ExpandableNode's default.
        answerInOneNode.setExpanded(true);
        return answerInOneNode;
    }

    private ExpandableNode<ECCellModel> getGeneralGuidanceNode(HtmlProvider htmlProvider, ECAnswerInfo answerInfo, Context context) {
        String guidanceTitle = context.getString(R.string.qna_ec_general_guidance);
        MainHeaderCellModel guidanceHeader = new MainHeaderCellModel(guidanceTitle, R.drawable.qna_ec_general_guidance_logo, MainHeaderType.GENERAL_GUIDANCE);

        String guidanceContent;
        String cacheId;
        // All three checks must pass before calling getHtmlContentForGeneralGuidance, which reads
        // the sections without null checks.
        if (answerInfo.getGeneralGuidance() != null && answerInfo.getGeneralGuidance().getSections() != null && answerInfo.getGeneralGuidance().getSections().size() > 0) {
            guidanceContent = htmlProvider.getHtmlContentForGeneralGuidance();
            cacheId = "EC_GENERAL_GUIDANCE";
        } else {
            guidanceContent = htmlProvider.getEmptyHtmlContent();
            cacheId = FAKE_GENERAL_GUIDANCE_HTML_CACHE_ID;
        }

        MathWebViewCellModel guidanceWebViewModel = new MathWebViewCellModel(cacheId, guidanceContent);
        ExpandableNode<ECCellModel> guidanceNode = new ExpandableNode<>(guidanceHeader, new ExpandableNode<>(guidanceWebViewModel));
        return guidanceNode;
    }

    private ExpandableNode<ECCellModel> getStepByStepNode(HtmlProvider htmlProvider, ECAnswerInfo answerInfo, Context context) {
        ArrayList<ExpandableNode<ECCellModel>> stepByStepChildren = new ArrayList<>();
        List<ECStep> steps = answerInfo.getSteps();
        // With null steps the root gets no children at all, not even the expand-all cell. An empty
        // list still adds the expand-all cell, with no step cells.
        if (steps != null) {
            int stepsSize = steps.size();
            ArrayList<ExpandableNode<ECCellModel>> stepsNodes = new ArrayList<>(stepsSize);
            // Collects only the step header models, which are then handed to the expand-all cell.
            ArrayList<ECCellModel> cells = new ArrayList<>(stepsSize);
            for (int i = 0; i < stepsSize; i++) {
                // Titles are one-based while indexes stay zero-based. For i = 2 the format
                // receives 3, while the header model and the HTML lookup both get 2.
                String stepTitle = String.format(context.getString(R.string.qna_ec_step_header_format), i + 1);
                StepHeaderCellModel stepCellModel = new StepHeaderCellModel(stepTitle, i);
                String stepContent = htmlProvider.getHtmlContentForStep(i);
                // The cache id is built from the ECSTEP_ prefix and the zero-based index.
                String cacheId = CacheIds.makeCacheId("ECSTEP_", i);
                MathWebViewCellModel stepWebViewModel = new MathWebViewCellModel(cacheId, stepContent);
                cells.add(stepCellModel);
                ExpandableNode<ECCellModel> stepNode = new ExpandableNode<>(stepCellModel, new ExpandableNode<>(stepWebViewModel));
                // Each step node starts expanded, while the expand-all cell is created with false.
                stepNode.setExpanded(true);
                stepsNodes.add(stepNode);
            }

            ExpandAllCellModel expandAllCellModel = new ExpandAllCellModel(false, cells);
            ExpandableNode<ECCellModel> expandAllNode = new ExpandableNode<>(expandAllCellModel);
            stepByStepChildren.add(expandAllNode);
            // The children are the expand-all cell first, then the steps in list order, so three
            // steps give four children.
            stepByStepChildren.addAll(stepsNodes);
        }

        String stepByStepTitle = context.getString(R.string.qna_ec_step_by_step);
        MainHeaderCellModel stepByStepCellModel = new MainHeaderCellModel(stepByStepTitle, R.drawable.qna_ec_step_by_step_logo, MainHeaderType.STEP_BY_STEP);

        ExpandableNode<ECCellModel> stepByStepNode = new ExpandableNode<>(stepByStepCellModel, stepByStepChildren);
        // The step root starts expanded, like answers only.
        stepByStepNode.setExpanded(true);
        return stepByStepNode;
    }

}
