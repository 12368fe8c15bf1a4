/*
 * Renders a centered empty-state block from an EmptyStateViewParams. It stacks an optional icon,
 * title, description and action button in that order, drawing each one only when its resource id
 * is non-null. Clicks go out through the optional EmptyStateViewActions. When actions is null, the
 * button and a clickable description still appear, but tapping them does nothing.
 */
package com.pelnenix.uicomponents.compose.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import com.pelnenix.uicomponents.views.PrimaryHorizonButton
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * The caller's modifier is extended rather than replaced, with 40dp start and end padding
 * appended.
 */
@Composable
fun EmptyStateView(
    modifier: Modifier = Modifier,
    emptyStateViewParams: EmptyStateViewParams,
    actions: EmptyStateViewActions? = null
) = Column(
    modifier = modifier.padding(start = 40.dp, end = 40.dp),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // A null icon skips the Image, so the "emptyIcon" test tag exists only when an icon is
    // supplied.
    emptyStateViewParams.icon?.let {
        Image(
            painter = painterResource(id = it),
            contentDescription = stringResource(id = R.string.uic_empty_view_icon_description),
            modifier = Modifier.testTagAsId("emptyIcon")
        )
    }
    // The full width lets TextAlign.Center center the title across the whole padded Column.
    emptyStateViewParams.title?.let {
        Text(
            text = stringResource(id = it),
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = HorizonTheme.typography.h5Medium
        )
    }
    emptyStateViewParams.description?.let {
        // clickableDescription controls both the color and the tap handling: true gives the link
        // color and a click handler, while false gives neutral_700 and a plain Modifier.
        val descriptionColor = if (emptyStateViewParams.clickableDescription) {
            HorizonTheme.colors.link
        } else {
            HorizonTheme.colors.neutral_700
        }
        val textModifier = if (emptyStateViewParams.clickableDescription) {
            // Clickable without a ripple indication
            Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { actions?.onEmptyStateViewDescriptionClicked() }
        } else {
            Modifier
        }
        // The 24dp bottom padding sits on the description, so without a description the button
        // gets no gap above it.
        Text(
            text = stringResource(id = it),
            modifier = textModifier
                .padding(top = 8.dp, bottom = 24.dp),
            color = descriptionColor,
            textAlign = TextAlign.Center,
            style = HorizonTheme.typography.body2Paragraph
        )
    }
    // The button appears only for a non-null buttonText, and its click goes to actions through a
    // safe call.
    emptyStateViewParams.buttonText?.let {
        PrimaryHorizonButton(
            text = stringResource(id = it),
            onClick = { actions?.onEmptyStateViewButtonClicked() },
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .testTagAsId("emptyStateActionBtn")
        )
    }
}

/**
 * Preview with every optional element filled.
 */
@PelnenixPreviews
@Composable
fun EmptyViewPreview() {
    Column {
        EmptyStateView(
            emptyStateViewParams = EmptyStateViewParams(
                icon = R.drawable.horizion_ic_my_folder_empty_state,
                title = R.string.empty_view_title,
                description = R.string.empty_view_description,
                buttonText = R.string.empty_view_btn_text
            )
        )
    }
}

/**
 * Preview with a link-colored description, no button and no actions, so taps do nothing.
 */
@PelnenixPreviews
@Composable
fun EmptyViewWithLinkPreview() {
    EmptyStateView(
        emptyStateViewParams = EmptyStateViewParams(
            icon = R.drawable.horizion_ic_my_folder_empty_state,
            title = R.string.empty_view_title,
            description = R.string.empty_view_description,
            clickableDescription = true,
            buttonText = null
        )
    )
}
