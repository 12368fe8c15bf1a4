package com.pelnenix.tbs.steps.datapopulating

import com.pelnenix.tbs.models.local.StepContent
import com.pelnenix.tbs.screens.solutions.utils.expanding.ExpandAdapter
import com.pelnenix.tbs.screens.solutions.utils.expanding.ExpandableNode
import com.pelnenix.tbs.steps.SolutionCellModel
import com.pelnenix.tbs.steps.StepContentCellModel
import com.pelnenix.tbs.steps.blurred.StepBlurredCellModel
import com.pelnenix.tbs.steps.expand_all.ExpandAllCellModel
import com.pelnenix.tbs.steps.header.StepHeaderCellModel
import com.pelnenix.tbs.steps.html.StepHtmlCellModel
import com.pelnenix.tbs.steps.image.StepImageCellModel

// Const for BlurredView.
private const val BLURRED_STEP_INDEX = 1

// This class used for populating data into the adapter.
class DataPopulator() {

    // Methods
    // public methods
    fun populateAdapterWithBlurredView(expandAdapter: ExpandAdapter<SolutionCellModel>) {
        expandAdapter.setRootNodes(getBlurredStep())
    }

    fun populateAdapterWithSteps(expandAdapter: ExpandAdapter<SolutionCellModel>, steps: List<StepContent<*>>) {
        expandAdapter.setRootNodes(getStepsNode(steps))
    }

    // private methods
    private fun getStepsNode(steps: List<StepContent<*>>): List<ExpandableNode<SolutionCellModel>> {
        val rootNodes = mutableListOf<ExpandableNode<SolutionCellModel>>()
        // This list is handed to ExpandAllCellModel before it is filled and is the list Expand All
        // acts on. It receives only header models, never content models.
        val allSteps = mutableListOf<SolutionCellModel>()

        // here we create the initial ExpandAll node, with its list of children to be collapsed/expanded. -
        //note, it's containing a reference to the same list instance it will be added to later on.
        val expandAllCellModel = ExpandAllCellModel(isShowingExpandAll = true, modelsToExpand = allSteps)
        val expandAllNode = ExpandableNode<SolutionCellModel>(expandAllCellModel)

        // add expandAll as a root
        rootNodes.add(expandAllNode)

        // populate steps to expand later on
        for (step in steps) {
            // get step number
            val stepNumber = step.stepNumber

            // create header and content models for the current step
            val headerModel = StepHeaderCellModel(stepIndex = stepNumber, commentsCount = step.stepData.commentCount)
            // Step types other than HTML or bitmap get a null content model, but the header still
            // gets a child node wrapping that null.
            val contentModel:StepContentCellModel? = (when (step) {
                is StepContent.HTMLStepContent -> StepHtmlCellModel(stepIndex = stepNumber, stepContent = step)
                is StepContent.BitmapStepContent -> StepImageCellModel(stepIndex = stepNumber, stepContent = step)
                else -> null
            })

            //add to list of all cells
            allSteps.add(headerModel)

            //create new expandable node with the content as a child
            val expandableNode = ExpandableNode<SolutionCellModel>(headerModel, ExpandableNode<SolutionCellModel>(contentModel))

            rootNodes.add(expandableNode)

            //expand the first step by default
            if (stepNumber == 0) {
                // Index 0 holds the ExpandAll node, so index 1 is the first step node added. It is
                // expanded when a step numbered 0 is seen.
                rootNodes[BLURRED_STEP_INDEX].isExpanded = true
            }
        }
        // With an empty step list this returns only the ExpandAll node, whose model list is empty.
        return rootNodes
    }

    private fun getBlurredStep(): MutableList<ExpandableNode<SolutionCellModel>> {
        val rootNodes = mutableListOf<ExpandableNode<SolutionCellModel>>()
        val allSteps = mutableListOf<SolutionCellModel>()
        val headerModel = StepHeaderCellModel(stepIndex = 0, commentsCount = 0)
        val blurredModel = StepBlurredCellModel()

        //create new expandable node
        val expandableNode = ExpandableNode<SolutionCellModel>(headerModel, ExpandableNode<SolutionCellModel>(blurredModel))

        // here we create the initial ExpandAll node, with its list of children to be collapsed/expanded. -
        //note, it's containing a reference to the same list instance it will be added to later on.
        val expandAllCellModel = ExpandAllCellModel(isShowingExpandAll = true, modelsToExpand = allSteps)
        val expandAllNode = ExpandableNode<SolutionCellModel>(expandAllCellModel)

        // add expandAll as a root
        rootNodes.add(expandAllNode)
        // The order matters: ExpandAll at 0 puts the header at BLURRED_STEP_INDEX, which is
        // expanded next.
        rootNodes.add(expandableNode)
        //expand the first step by default
        rootNodes[BLURRED_STEP_INDEX].isExpanded = true
        //anyway it's blurred view so just add it;
        allSteps.add(headerModel)
        // As in getStepsNode, modelsToExpand here holds the header model.
        return rootNodes
    }
}
