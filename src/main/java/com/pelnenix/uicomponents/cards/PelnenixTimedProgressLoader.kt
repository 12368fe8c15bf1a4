/*
 * Shows a fixed-width loading card whose progress bar and caption follow elapsed time alone, not
 * any real work. A single Animatable holds progress from 0 to 1. One coroutine animates it, and a
 * second checks it every 100 ms to pick the caption, so the caption can lag the bar by up to 100
 * ms. Both coroutines start once when the composable enters composition.
 */
package com.pelnenix.uicomponents.cards

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun PelnenixTimedProgressLoader(
    modifier: Modifier = Modifier, durationMillis: Int = 10_000
) {
    // Starts empty, so no caption shows until the first pass of the polling loop sets one.
    val progressMessage = remember { mutableStateOf("") }
    // remember keeps this Animatable across recompositions, and reading its value in the bar makes
    // each animation frame redraw the bar.
    val progress = remember { Animatable(0f) }
    Column(
        modifier = modifier
            .width(327.dp)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.illo_loading_img),
            contentDescription = "loading image icon",
            modifier = Modifier.size(160.dp),
        )
        LinearProgressIndicator(
            progress = progress.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            color = HorizonTheme.colors.primary,
            backgroundColor = HorizonTheme.colors.neutral_200
        )
        Text(
            text = progressMessage.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            color = HorizonTheme.colors.neutral_900,
            textAlign = TextAlign.Center,
            style = HorizonTheme.typography.body1Bold
        )
    }

    // The key is a constant, so the effect runs once per entry into composition and is cancelled
    // on leaving it; a new durationMillis does not restart it.
    LaunchedEffect(true) {
        // Animate progress in two phases: 20% of the time to reach half, the rest to finish
        launch {
            // With the default 10000 ms, this phase takes 2000 ms and the second phase takes 8000
            // ms.
            progress.animateTo(
                targetValue = 0.5f, animationSpec = tween(
                    durationMillis = (durationMillis * 0.2f).toInt()
                )
            )
            progress.animateTo(
                targetValue = 1.0f, animationSpec = tween(
                    durationMillis = (durationMillis * 0.8f).toInt()
                )
            )
        }
        // Update the status message from the current progress every 100 ms
        launch {
            // The loop ends once progress reaches 1.0, so the caption keeps its last value, "Final
            // touches - almost ready", after the bar fills.
            while (progress.value < 1.0f) {
                when {
                    // At 0.45 this branch is chosen; any value below 0.3 falls through to else.
                    progress.value >= 0.3f && progress.value < 0.6f -> {
                        progressMessage.value = "Generating your flashcard deck"
                    }

                    progress.value >= 0.6f -> {
                        progressMessage.value = "Final touches - almost ready"
                    }

                    else -> {
                        progressMessage.value = "Pulling key concepts"
                    }
                }
                delay(100)
            }
        }
    }
}

@Preview
@Composable
private fun PelnenixTimedProgressLoaderPreview() {
    PelnenixTimedProgressLoader()
}
