/*
 * Shows a fixed-width card with an illustration, a progress bar and a status line, and fakes
 * loading progress over loadingDurationMillis. One coroutine animates the shared Animatable to 0.5
 * and then to 1. A second coroutine polls that same value every 100 ms and picks one of three
 * messages from it. Both start once when the card first enters composition.
 */
package com.pelnenix.home.fragments.home.ui.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelnenix.qna.R
import com.pelnenix.uicomponents.horizon.HorizonTheme

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The polling interval in milliseconds, so the message can trail the bar crossing a threshold by
 * up to about 100 ms.
 */
private const val CHANGE_TEXT_DELAY = 100L
/**
 * Progress in [0.3, 0.6) shows the middle message, and progress at 0.6 or above shows the last
 * one.
 */
private const val CHANGE_TEXT_THRESHOLD_1 = 0.3f
private const val CHANGE_TEXT_THRESHOLD_2 = 0.6f
/**
 * The share of the total duration spent on the first leg to 0.5, so the bar covers half its length
 * in a fifth of the time.
 */
private const val LOADING_PERIOD_FIRST_HALF = 0.2f

@Composable
internal fun LoadingInfoCardView(
    modifier: Modifier = Modifier,
    loadingDurationMillis: Int = 10000,
) {
    // The placeholder is replaced on the polling loop's first pass, which runs at once with
    // progress still 0.
    var progressText by remember { mutableStateOf("a") }
    // The value survives recomposition, and reading progress.value below recomposes the card on
    // each animation frame.
    val progress = remember { Animatable(0f) }

    // The width is fixed at 327 dp, and the caller's modifier reaches only the inner Column.
    Card(
        modifier = Modifier
            .width(327.dp),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = HorizonTheme.colors.neutral_050,
        border = BorderStroke(width = 1.dp, HorizonTheme.colors.border),
    ) {
        Column(
            modifier = modifier.fillMaxWidth().padding(16.dp),
        ) {
            Image(
                painter = painterResource(id = R.drawable.illo_loading_img),
                contentDescription = "loading image icon",
                modifier = Modifier
                    .size(120.dp),
            )
            LinearProgressIndicator(
                progress = progress.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                color = HorizonTheme.colors.primary,
                backgroundColor = HorizonTheme.colors.neutral_200,
            )
            Text(
                text = progressText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                textAlign = TextAlign.Center,
                style = HorizonTheme.typography.body1Bold,
                color = HorizonTheme.colors.neutral_900,
            )
        }
        // Animate the progress in two phases while updating the status text alongside it
        LaunchedEffect(key1 = true) {
            launch {
                // With the default 10000 ms this leg lasts 10000 × 0.2 = 2000 ms.
                progress.animateTo(
                    targetValue = 0.5f,
                    animationSpec =
                    tween((loadingDurationMillis * LOADING_PERIOD_FIRST_HALF).toInt()),
                )
                // This leg starts only after the first finishes and lasts 10000 × 0.8 = 8000 ms,
                // so both legs together span loadingDurationMillis.
                progress.animateTo(
                    targetValue = 1f,
                    animationSpec = tween((loadingDurationMillis * (1 - LOADING_PERIOD_FIRST_HALF)).toInt()),
                )
            }
            // This runs alongside the animation coroutine and only reads the progress value.
            launch {
                // The loop stops once the bar reaches 1f, leaving the last message chosen on
                // screen.
                while (progress.value < 1f) {
                    when {
                        progress.value >= CHANGE_TEXT_THRESHOLD_1 && progress.value < CHANGE_TEXT_THRESHOLD_2 ->
                            progressText =
                                "Generating your flashcard deck"

                        progress.value >= CHANGE_TEXT_THRESHOLD_2 ->
                            progressText =
                                "Final touches - almost ready"

                        else -> progressText = "Pulling key concepts"
                    }
                    // Without this suspension the loop would never yield, and the animation
                    // coroutine on the same dispatcher could not advance.
                    delay(CHANGE_TEXT_DELAY)
                }
            }
        }
    }
}

@Composable
@Preview
private fun LoadingInfoCardViewPreview() {
    // The preview uses the default 10000 ms duration.
    LoadingInfoCardView()
}
