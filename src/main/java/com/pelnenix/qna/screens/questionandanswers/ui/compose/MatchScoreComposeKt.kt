/*
 * Renders a full-width banner on the success_100 background that puts a score label at the top and
 * a one-line message beneath it. ConstraintLayout references handle the placement: the message is
 * linked to the label's bottom edge, so the label must be constrained first. The score has no
 * other use than filling the label's formatted string, and it defaults to 0 when the caller omits
 * it.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.pelnenix.qna.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.horizon.neutral_800
import com.pelnenix.uicomponents.horizon.success_100
import com.pelnenix.uicomponents.views.Label
import com.pelnenix.uicomponents.views.LabelStyle
import com.pelnenix.uicomponents.views.LabelType

/**
 * Banner that shows the match score
 */
@Composable
fun MatchScoreView(score: Int = 0) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = success_100),
    ) {
        // Destructuring assigns refs by position, so labelRef goes to the message Text and
        // matchLabel to the score Label, despite what the names suggest.
        val (labelRef, matchLabel) = createRefs()

        // The score is passed as the string resource's format argument, so a score of 85 is
        // substituted into the resource's placeholder as 85.
        Label(
            text = stringResource(
                id = R.string.qna_faf_percentage_match,
                score
            ),
            modifier = Modifier
                .padding(16.dp)
                .constrainAs(matchLabel) {
                    top.linkTo(parent.top)
                },
            type = LabelType.LABEL_OUTLINE,
            style = LabelStyle.SUCCESS
        )
        // The padding comes before constrainAs, so it counts toward the measured size; with the
        // label's own 16dp padding, about 32dp separates the label's text from the message.
        val labelModifier = Modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                bottom = 16.dp
            )
            .constrainAs(labelRef) {
                start.linkTo(parent.start)
                top.linkTo(matchLabel.bottom)
                width = Dimension.fillToConstraints
            }

        // maxLines 1 with Ellipsis truncates a long message instead of letting it wrap and grow
        // the banner.
        Text(
            modifier = labelModifier,
            text = stringResource(R.string.qna_faf_we_found_a_match),
            color = neutral_800,
            style = HorizonTheme.typography.body1,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
