/*
 * Draws three dots of the given color in a centered row that bounce upward one after another in an
 * endless loop. Each dot owns an Animatable. A LaunchedEffect keyed on that Animatable waits a
 * staggered delay, then runs an infinitely repeating keyframe animation between 0 and 1. Reading
 * each value during composition recomposes the row as the animation runs, and the graphics layer
 * turns each value into an upward shift of up to 15 dp.
 */
package com.pelnenix.uicomponents.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
public fun ProgressAnimation(color: Color) {
    // The list is rebuilt on every composition, but each remember returns the same Animatable
    // instance, so the LaunchedEffect keys stay stable and the animations are not restarted.
    val animSpecs = listOf(
        remember { Animatable(0f) },
        remember { Animatable(0f) },
        remember { Animatable(0f) }
    )
    animSpecs.forEachIndexed { index: Int, specs: Animatable<Float, AnimationVector1D> ->
        // Each dot starts 100 ms after the previous one
        LaunchedEffect(specs) {
            // For indices 0, 1 and 2 the waits are 0, 100 and 200 ms, and because every cycle
            // lasts the same 1000 ms, the stagger persists across repeats.
            delay(index * 100L)
            specs.animateTo(
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = keyframes {
                        // In each 1000 ms cycle the dot rises for 200 ms, falls back by 400 ms and
                        // rests at 0 for the remaining 600 ms.
                        durationMillis = 1000
                        0.0f at 0 with LinearOutSlowInEasing
                        1f at 200 with LinearOutSlowInEasing
                        0.0f at 400 with LinearOutSlowInEasing
                        0.0f at 1000
                    },
                    repeatMode = RepeatMode.Restart
                )
            )
        }
    }
    val offsets = animSpecs.map { it.value }
    val travelDistance = with(LocalDensity.current) { 15.dp.toPx() }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        offsets.forEachIndexed { index: Int, value ->
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .graphicsLayer {
                        // The sign is negative because screen y grows downward; a value of 0.5
                        // lifts the dot 7.5 dp.
                        translationY = -value * travelDistance
                    }
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color, shape = CircleShape)
                )
            }
            // Spacers go only between dots, so three dots get two 10 dp gaps.
            if (index != offsets.size - 1) Spacer(Modifier.width(10.dp))
        }
    }
}
