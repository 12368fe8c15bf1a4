/*
 * Draws a horizontal progress tracker for a question's answer steps inside one ConstraintLayout.
 * Each step gets a dot (or its icon when it is the current step), a centered title below it, and a
 * 1dp connector to the next step. QuestionProgressIndicator walks the steps in order and creates
 * layout references before composing, so icons, titles and dividers can constrain to one another.
 * The divider reference made in one iteration is carried into the next iteration as that step's
 * left neighbour. The sample functions at the end render fixed step lists.
 */
package com.pelnenix.uicomponents.paqProgressIndicator

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.views.Dot

/**
 * Default three-step sequence used by the sample functions below.
 */
private val orderedSteps = listOf(
    AnswerStepStatus.Sent,
    AnswerStepStatus.Working,
    AnswerStepStatus.Answered
)

@Composable
fun QuestionProgressIndicator(
    modifier: Modifier = Modifier,
    steps: List<AnswerStepStatus>,
    currentStep: AnswerStepStatus
) {
    // indexOf returns the first match, so if steps contain duplicates, only the earliest one is
    // treated as current.
    val currentStepIndex = steps.indexOf(currentStep)
    // If currentStep is not in the list, nothing is drawn at all, not even an empty layout.
    if (currentStepIndex == -1) return

    ConstraintLayout(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
        // Icons are vertically centered on this line, titles sit below it
        val topGuideline = createGuidelineFromTop(20.dp)
        // Icon references are created up front so step i can attach its divider to icon i+1 before
        // that icon is composed.
        val stepRefs = createRefsForConstraints(steps.size)
        var previousDividerRef: ConstrainedLayoutReference? = null

        steps.forEachIndexed { index, step ->
            val selected = index == currentStepIndex
            val color = getStepColor(index, currentStepIndex)

            // Only steps with a successor get a divider reference; with 3 steps, indices 0 and 1
            // get one and index 2 gets null.
            val nextStepRef = createRef().takeIf { index < steps.size - 1 }
            // Pair of (divider on the left, divider on the right). Middle icons use it to position
            // themselves between the connectors.
            val neighbours = previousDividerRef to nextStepRef
            val titleRef = createRef()

            // Icon and title constrain to each other: end icons follow their titles, while middle
            // titles follow their icons.
            StepIcon(stepRefs[index], step, color, selected, index, neighbours, topGuideline, titleRef, steps.size)
            StepTitle(stepRefs[index], step.title, topGuideline, index, titleRef, steps.size)

            nextStepRef?.let {
                StepDivider(
                    startRef = stepRefs[index],
                    endRef = stepRefs[index + 1],
                    color = color,
                    width = 4.dp,
                    ref = it
                )
            }
            // This step's divider becomes the left neighbour of the next step.
            previousDividerRef = nextStepRef
        }
    }
}

/**
 * Returns count fresh references in step order; a count of 0 yields an empty list.
 */
private fun ConstraintLayoutScope.createRefsForConstraints(count: Int): List<ConstrainedLayoutReference> {
    val refs = ArrayList<ConstrainedLayoutReference>(count)
    for (i in 0 until count) {
        refs.add(createRef())
    }
    return refs
}

@Composable
private fun ConstraintLayoutScope.StepIcon(
    ref: ConstrainedLayoutReference,
    status: AnswerStepStatus,
    color: Color,
    selected: Boolean,
    stepIndex: Int,
    neighbours: Pair<ConstrainedLayoutReference?, ConstrainedLayoutReference?>,
    topGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
    titleRef: ConstrainedLayoutReference,
    stepCount: Int
) {
    // The current step is drawn larger (24dp) than the others (16dp).
    val size = if (selected) 24.dp else 16.dp
    // Only the current step loads its drawable; every other step falls back to a Dot.
    val painter = if (selected) painterResource(status.icon) else null
    Box(
        modifier = Modifier
            .constrainAs(ref) {
                // First and last titles are pinned to the parent edges, so the end icons center on
                // those titles. Middle icons sit between the neighbouring dividers, with a 4dp
                // start margin.
                if (stepIndex == 0 || stepIndex == stepCount - 1) {
                    centerHorizontallyTo(titleRef)
                } else {
                    start.linkTo(neighbours.first?.end ?: titleRef.start, 4.dp)
                    end.linkTo(neighbours.second?.start ?: parent.end)
                }
                // Linking both top and bottom to the same guideline centers the icon vertically on
                // it.
                top.linkTo(topGuideline)
                bottom.linkTo(topGuideline)
            }
            .size(size),
        contentAlignment = Alignment.Center
    ) {
        if (painter != null) {
            Image(painter = painter, contentDescription = null)
        } else {
            Dot(modifier = Modifier.size(size), color = color)
        }
    }
}

@Composable
private fun ConstraintLayoutScope.StepTitle(
    ref: ConstrainedLayoutReference,
    @StringRes title: Int,
    topGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
    stepIndex: Int,
    titleRef: ConstrainedLayoutReference,
    stepCount: Int
) {
    val titleText = stringResource(title)
    val color = HorizonTheme.colors.neutral_500
    Text(
        text = titleText,
        modifier = Modifier.constrainAs(titleRef) {
            // Titles start 24dp below the guideline, i.e. 44dp from the top of the layout.
            top.linkTo(topGuideline, 24.dp)
            // The first title hugs the start edge and the last hugs the end edge, so long text is
            // not clipped. Middle titles center under their icon.
            if (stepIndex == 0) {
                start.linkTo(parent.start)
            } else if (stepIndex == stepCount - 1) {
                end.linkTo(parent.end)
            } else {
                start.linkTo(ref.start)
                end.linkTo(ref.end)
            }
        },
        color = color,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun ConstraintLayoutScope.StepDivider(startRef: ConstrainedLayoutReference,
                                              endRef: ConstrainedLayoutReference,
                                              color: Color,
                                              width: Dp,
                                              ref: ConstrainedLayoutReference
) {
    Divider(
        modifier = Modifier
            .constrainAs(ref) {
                // The divider fills the gap between two icons, inset by width on each side, and is
                // vertically centered on the start icon.
                start.linkTo(startRef.end, width)
                end.linkTo(endRef.start, width)
                linkTo(top = startRef.top, bottom = startRef.bottom)
                this.width = Dimension.fillToConstraints
            }
            .height(1.dp),
        color = color
    )
}

@Composable
private fun getStepColor(index: Int, currentIndex: Int): Color {
    // Steps before the current one get mint_700, the rest get secondary_200. For example, with
    // current index 1: step 0 is mint_700 and steps 1 and 2 are secondary_200. Each divider takes
    // the color of the step it starts from.
    return if (index < currentIndex)  {
        HorizonTheme.colors.mint_700
    } else {
        HorizonTheme.colors.secondary_200
    }
}


@Composable
private fun SentPreview() {
    QuestionProgressIndicator(steps = orderedSteps, currentStep = orderedSteps[0])
}

@Composable
private fun NeedMoreInfoPreview() {
    val steps = listOf(AnswerStepStatus.Sent, AnswerStepStatus.NeedInfo, AnswerStepStatus.Answered)
    QuestionProgressIndicator(steps = steps, currentStep = AnswerStepStatus.NeedInfo)
}

@Composable
private fun ClosedPreview() {
    val steps = listOf(AnswerStepStatus.Sent, AnswerStepStatus.Closed, AnswerStepStatus.Answered)
    QuestionProgressIndicator(steps = steps, currentStep = AnswerStepStatus.Closed)
}

@Composable
private fun WorkingPreview() {
    QuestionProgressIndicator(steps = orderedSteps, currentStep = orderedSteps[1])
}

@Composable
private fun AnsweredPreview() {
    QuestionProgressIndicator(steps = orderedSteps, currentStep = orderedSteps[2])
}
