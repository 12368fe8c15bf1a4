/*
 * Builds a perks promotion card by passing fixed image, feature, title and info text, plus the
 * caller's click handler, to the shared InfoCardView.
 */
package com.pelnenix.home.fragments.home.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

import com.pelnenix.qna.R

@Composable
internal fun PerksCardView(onClick: () -> Unit) {
    // Only onClick comes from the caller, and every piece of text is constant.
    InfoCardView(
        InfoCardViewState(
            imageRes = R.drawable.illo_perks,
            featureText = "Pelnenix Perks",
            titleText = "Relax with your Max Basic with Ads plan",
            infoText = AnnotatedString("Catch up on the latest shows, movies, and more"),
            onClick = onClick,
        ),
    )
}
