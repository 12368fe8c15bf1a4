/*
 * Lays out up to three optional action buttons (positive, negative, link) and picks a layout from
 * which labels are non-empty and how long they are. PelnenixButtonsView chooses the case and hands
 * off to a horizontal row, a vertical column or a single full-width button. Each button sends its
 * click to the matching ButtonsInterface callback, and a null interface makes every click do
 * nothing. PositiveButton and NegativeButton tag their output with fixed test ids.
 */
package com.pelnenix.uicomponents.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import com.pelnenix.uicomponents.horizon.primaryButtonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import themes.MathwayTheme

@Composable
@ExperimentalComposeUiApi
fun PelnenixButtonsView(
    positiveButton: String? = null,
    enabled : Boolean,
    negativeButton: String? = null,
    linkButton: String? = null,
    type: ButtonType? = null,
    buttonsInterface: ButtonsInterface? = null,
    forceVertical: Boolean = false,
) {
    // When all three labels are null or empty, nothing is emitted, not even padding.
    if (positiveButton.isNullOrEmpty() && negativeButton.isNullOrEmpty() && linkButton.isNullOrEmpty()) return

    when {
        // A non-empty link label always forces the vertical layout, whatever the other labels are,
        // because only the column has a slot for the link.
        !linkButton.isNullOrEmpty() -> {
            VerticalButtonsLayout(positiveButton,enabled, negativeButton, linkButton, type, buttonsInterface)
        }
        // With both labels present, "Continue" (8 chars) and "Not now" (7) go side by side. A
        // negative such as "Maybe later" (11, which is at least 9), any positive longer than 10
        // chars, or forceVertical switches to the column. Smart casts let .length be read here
        // without null checks.
        !positiveButton.isNullOrEmpty() && !negativeButton.isNullOrEmpty() -> {
            // Only short labels fit side by side
            if (positiveButton.length > 10 || negativeButton.length >= 9 ||forceVertical) {
                VerticalButtonsLayout(positiveButton,enabled, negativeButton, linkButton, type, buttonsInterface)
            }
            else {
                HorizontalButtonsLayout(positiveButton, enabled, negativeButton, type, buttonsInterface)
            }
        }
        // Single-button cases use 24dp top padding, while the two-button layouts use 16dp.
        !positiveButton.isNullOrEmpty() -> {
            PositiveButton(
                positiveButton,
                enabled,
                Modifier
                    .padding(horizontal = 24.dp)
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
                type,
            ) {
                buttonsInterface?.onButtonPositiveClicked()
            }
        }
        !negativeButton.isNullOrEmpty() -> {
            NegativeButton(
                negativeButton,
                Modifier
                    .padding(horizontal = 24.dp)
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
                type,
            ) {
                buttonsInterface?.onButtonNegativeClicked()
            }
        }
    }
}

@Composable
@ExperimentalComposeUiApi
fun HorizontalButtonsLayout(
    positiveButton: String,
    enabled: Boolean,
    negativeButton: String,
    type: ButtonType?,
    buttonsInterface: ButtonsInterface?,
) {
    // Padding comes after fillMaxWidth, so the 24dp side insets are taken out of the full width
    // rather than added to it.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(top = 16.dp)
    ) {
        // The negative button sits on the left and the positive on the right. Equal weights split
        // whatever width remains after the 8dp spacer evenly between them.
        NegativeButton(
            negativeButton,
            Modifier.weight(1f),
            type,
        ) {
            buttonsInterface?.onButtonNegativeClicked()
        }
        Spacer(modifier = Modifier.width(8.dp))
        PositiveButton(
            positiveButton,
            enabled,
            Modifier.weight(1f),
            type,
        ) {
            buttonsInterface?.onButtonPositiveClicked()
        }
    }
}

@Composable
@ExperimentalComposeUiApi
fun NegativeButton(
    negativeButton: String,
    modifier: Modifier = Modifier,
    type: ButtonType? = ButtonType.Pelnenix,
    onClick: () -> Unit
) {
    SecondaryHorizonButton(
        text = negativeButton,
        modifier = modifier.testTagAsId("negativeButton"),
        onClick = { onClick() },
    )
}

@Composable
@ExperimentalComposeUiApi
fun PositiveButton(
    positiveButton: String,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    type: ButtonType? = ButtonType.Pelnenix,
    onClick: () -> Unit
) {
    // Only Dratanix gets its own theme; Pelnenix and null both fall back to primaryButtonTheme.
    val themeVal = when(type){
        ButtonType.Dratanix -> MathwayTheme.buttonTheme
        else -> primaryButtonTheme
    }
    // Only the positive button takes the enabled flag, so the negative and link buttons stay
    // clickable even when it is false.
    PrimaryHorizonButton(
        text = positiveButton,
        enabled = enabled,
        modifier = modifier.testTagAsId("positiveButton"),
        onClick = { onClick() },
        theme = themeVal
    )
}

@Composable
@ExperimentalComposeUiApi
fun VerticalButtonsLayout(
    positiveButton: String?,
    enabled: Boolean,
    negativeButton: String?,
    linkButton: String?,
    type: ButtonType?,
    buttonsInterface: ButtonsInterface?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(top = 16.dp)
    ) {
        // Null or empty labels are skipped, and the order stays positive, negative, then link.
        positiveButton?.takeIf { it.isNotEmpty() }?.let {
            PositiveButton(it,enabled, Modifier.fillMaxWidth(), type) {
                buttonsInterface?.onButtonPositiveClicked()
            }
        }

        negativeButton?.takeIf { it.isNotEmpty() }?.let {
            // The 16dp gap is added only when a negative button is drawn, so a missing negative
            // leaves no gap between the positive and link buttons.
            Spacer(modifier = Modifier.height(16.dp))
            NegativeButton(it, Modifier.fillMaxWidth(),type) {
                buttonsInterface?.onButtonNegativeClicked()
            }
        }

        linkButton?.let {
            LinkButton(it) { buttonsInterface?.onButtonLinkClicked() }
        }
    }
}

@Composable
@ExperimentalComposeUiApi
fun LinkButton(linkText: String, onClick: () -> Unit) {
    // The Row does not fill the width, so the link button sits at the column's start edge rather
    // than stretching. Its spacing comes from its own 16dp top and 4dp bottom padding, not from a
    // spacer.
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        LinkHorizonButton(
            text = linkText,
            modifier = Modifier
                .padding(top = 16.dp, bottom = 4.dp)
                .testTagAsId("linkButton"),
            onClick = { onClick() }
        )
    }
}
