/*
 * Holds three fixed composable lambdas. Each one renders an InfoCardView from a hard-coded
 * InfoCardViewState that has a title, a heading and an AnnotatedString body.
 */
package com.pelnenix.home.fragments.home.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

internal object ComposableSingletonsComposeHorizontalPagerKt {
    /**
     * Only this card passes a tag list, which holds a single BETA tag with a null second value,
     * and it passes its final argument as null by position.
     */
    internal val lambda_1: @Composable () -> Unit = {
        InfoCardView(
            InfoCardViewState(
                2131231298,
                "Flashcards",
                "Quiz yourself on [Topic]",
                AnnotatedString("Based on your [Subject] question: [Original question]"),
                listOf(InfoCardTagViewState("BETA", null)),
                null
            )
        )
    }
    /**
     * This card and the next pass onClick = null by name, so the parameters they leave out,
     * including the tag list, take their defaults.
     */
    internal val lambda_2: @Composable () -> Unit = {
        InfoCardView(
            InfoCardViewState(
                2131231299,
                "Student Rewards",
                "Relax with your Max Basic with Ads plan",
                AnnotatedString("Catch up on the latest shows, movies, and more"),
                onClick = null
            )
        )
    }
    internal val lambda_3: @Composable () -> Unit = {
        InfoCardView(
            InfoCardViewState(
                2131231300,
                "Summary",
                "Break down study material into bite-sized insights",
                AnnotatedString("Get an instant summary of any reading material."),
                onClick = null
            )
        )
    }
}
