/*
 * Renders a fixed-width bordered card with an image on the left and, beside it, a feature label
 * with optional small tags, a title and a styled info line, plus the small rounded tags
 * themselves. InfoCardView reads every value from an InfoCardViewState and hands each entry of its
 * tag list to the public InfoCardTag, which forwards text and click handler to the private
 * overload that draws the tag. Card and tags accept taps only when their state carries a non-null
 * onClick. The card's minimum height comes from LocalMaxHeightValue, so several cards under one
 * provider line up. The preview functions send sample states through the same path.
 */
package com.pelnenix.home.fragments.home.ui.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelnenix.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId

/**
 * Sample with one tag whose onClick is null, so the tag is drawn but ignores taps.
 */
@Composable
fun InfoCardStubPreview() {
    InfoCardView(
        InfoCardViewState(
            R.drawable.aitutor_stub_flashcard,
            "Flashcards",
            "Quiz yourself on [Topic]",
            infoText = AnnotatedString(
                "Based on your [Subject] question: [Original question]"
            ),
            tagsViewStates = listOf(
                InfoCardTagViewState(
                    tagText = "BETA",
                    onClick = null
                )
            ),
            onClick = null
        )
    )
}

/**
 * This sample and the next pass onClick = null for the card, so the card is rendered disabled and
 * taps do nothing.
 */
@Composable
@Preview(name = "PreviewInfoCardPayWall")
fun InfoCardStubPreview2() {
    InfoCardView(
        InfoCardViewState(
            R.drawable.ic_card_pay_wall,
            "Pelnenix Perks",
            "Relax with your Max Basic with Ads plan",
            infoText = AnnotatedString(
                "Catch up on the latest shows, movies, and more"
            ),
            onClick = null
        )
    )
}

@Composable
@Preview(name = "PreviewInfoCardSummary")
fun InfoCardStubPreview3() {
    InfoCardView(
        InfoCardViewState(
            R.drawable.ic_card_summary,
            "Summary",
            "Break down study material into bite-sized insights",
            infoText = AnnotatedString(
                "Get an instant summary of any reading material."
            ),
            onClick = null
        )
    )
}

@Composable
@Preview(name = "PreviewInfoCardTag")
fun FlashCardTagPreview() {
    InfoCardTag(
        text = "Beta",
        backgroundColor = HorizonTheme.colors.info_100
    )
}

/**
 * Only text and onClick come from the state, so a tag built this way always uses the private
 * overload's default colours, radius and padding.
 */
@Composable
fun InfoCardTag(
    infoCardTagViewState: InfoCardTagViewState
) {
    InfoCardTag(
        text = infoCardTagViewState.tagText,
        onClick = infoCardTagViewState.onClick
    )
}

/**
 * Defaults give a 4dp corner radius, 8dp horizontal and 4dp vertical padding, and caption text
 * shrunk to 10sp.
 */
@Composable
private fun InfoCardTag(
    text: String,
    textColor: Color = HorizonTheme.colors.info_700,
    backgroundColor: Color = HorizonTheme.colors.info_100,
    roundedCardRadius: Dp = 4.dp,
    paddingValues: PaddingValues = PaddingValues(
        horizontal = 8.dp,
        vertical = 4.dp
    ),
    onClick: (() -> Unit)? = null
) {
    // Modifier order matters: background comes before padding, so the rounded colour fills the
    // padded area too, while clickable comes after padding, so its touch and ripple area is only
    // the inner text area.
    Box(
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(
                    size = roundedCardRadius
                )
            )
            .padding(
                paddingValues = paddingValues
            )
            .clickable(
                enabled = onClick != null,
            ) {
                // The safe call is needed because onClick is nullable; when it is null, enabled is
                // false and this block is not reached by taps.
                onClick?.invoke()
            }
    ) {
        Text(
            text = text,
            color = textColor,
            style = HorizonTheme.typography.caption.copy(fontSize = 10.sp),
        )
    }
}

/**
 * The parameter named infoCardTagViewState holds the whole card's InfoCardViewState, not a tag's
 * state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InfoCardView(
    infoCardTagViewState: InfoCardViewState,
    cardRadius: Dp = 16.dp
) {

    // LocalMaxHeightValue is the least height: every card under the same provider is as tall as
    // the tallest one measured so far.
    val blockMaxHeight = LocalMaxHeightValue.current.value

    // Width is fixed at 327dp, while heightIn only sets a floor: if blockMaxHeight is 120dp and
    // the content needs 96dp the card is 120dp, and if the content needs 140dp the card grows to
    // 140dp.
    Card(
        modifier = Modifier
            .width(327.dp)
            .heightIn(min = blockMaxHeight)
            .testTagAsId("infoCardViewItem"),
        shape = RoundedCornerShape(size = cardRadius),
        elevation = 0.dp,
        enabled = infoCardTagViewState.onClick != null,
        border = BorderStroke(width = 1.dp, color = HorizonTheme.colors.border),
        backgroundColor = HorizonTheme.colors.background_000,
        onClick = { infoCardTagViewState.onClick?.invoke() }
    ) {
        // The outer row pads only vertically, so the image starts at the card's left edge; the
        // 16dp spacing separates it from the text block.
        Row(
            modifier = Modifier
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = infoCardTagViewState.imageRes),
                contentDescription = "Logo"
            )
            // The end padding keeps the text 16dp off the right border; since the card width is
            // fixed, longer text has to fit in the remaining width.
            Row(
                modifier = Modifier
                    .padding(end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier.testTagAsId("infoCardFeatureText"),
                            text = infoCardTagViewState.featureText,
                            color = HorizonTheme.colors.neutral_800,
                            style = HorizonTheme.typography.captionMedium
                        )
                        // map is used only for the side effect of emitting each tag, and its
                        // result list is discarded; a null list shows no tags, and each tag sits
                        // 4dp after the label or the previous tag. The lambda parameter shadows
                        // the outer state of the same name.
                        infoCardTagViewState.tagsViewStates?.map { infoCardTagViewState ->
                            InfoCardTag(infoCardTagViewState = infoCardTagViewState)
                        }
                    }
                    Text(
                        modifier = Modifier.testTagAsId("infoCardTitleText"),
                        text = infoCardTagViewState.titleText,
                        color = HorizonTheme.colors.neutral_900,
                        style = HorizonTheme.typography.body1Medium
                    )
                    // Because infoText is an AnnotatedString, span styles set by the caller
                    // override the caption style and neutral_600 colour applied here.
                    Text(
                        modifier = Modifier.testTagAsId("infoCardInfoText"),
                        text = infoCardTagViewState.infoText,
                        color = HorizonTheme.colors.neutral_600,
                        style = HorizonTheme.typography.caption
                    )
                }
            }
        }
    }
}
