/*
 * Draws a three-bar loader where each small square rises and falls in turn. One infinite
 * transition drives three keyframe animations from animateOffsetWithDelay, each shifted in start
 * time, and drawLoaderBar turns each value into an upward dp offset. PelnenixLoader shows the bars
 * on a full-size themed surface, and PelnenixLoaderInline shows them on a transparent surface only
 * as tall as its content.
 */
package com.pelnenix.uicomponents.views

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.horizon.primary
import com.pelnenix.uicomponents.utils.testTagAsId

@Composable
fun PelnenixComposeLoader(loaderWidth: Dp = 16.dp, barMovingDuration: Int = 250) {
    // Sharing one transition keeps the three bars on the same clock, so their stagger never
    // drifts.
    val infiniteTransition = rememberInfiniteTransition()

    // With the default 250 ms, the bars begin rising at 0, 250 and 500 ms in a 1000 ms cycle,
    // which gives a wave from left to right.
    val firstOffset = animateOffsetWithDelay(infiniteTransition, barMovingDuration, 0)
    val secondOffset = animateOffsetWithDelay(infiniteTransition, barMovingDuration, barMovingDuration)
    val thirdOffset = animateOffsetWithDelay(infiniteTransition, barMovingDuration, barMovingDuration * 2)

    Row(
        modifier = Modifier.padding(top = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        drawLoaderBar(loaderWidth, firstOffset.value)
        Spacer(Modifier.width(6.dp))
        drawLoaderBar(loaderWidth, secondOffset.value)
        Spacer(Modifier.width(6.dp))
        drawLoaderBar(loaderWidth, thirdOffset.value)
    }
}

@Composable
@Preview
fun PelnenixLoaderPreview() {
    PelnenixLoaderInline()
}

@Composable
fun PelnenixLoader(modifier: Modifier = Modifier, backgroundColor: Color? = null) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = backgroundColor ?: HorizonTheme.colors.neutral_000
    ) { PelnenixComposeLoader() }
}

/**
 * Loader on a transparent surface that only takes the height of its content.
 */
@Composable
fun PelnenixLoaderInline(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier.wrapContentHeight(),
        color = Color.Transparent
    ) { PelnenixComposeLoader() }
}

@Composable
fun drawLoaderBar(loaderSize: Dp, offsetHeight: Float) {
    Spacer(
        modifier = Modifier
            .testTagAsId("loader")
            .size(loaderSize)
            .offset(y = (-offsetHeight).dp)
            .background(primary, RectangleShape)
    )
}

@Composable
fun animateOffsetWithDelay(infiniteTransition: InfiniteTransition, duration: Int, delayMil: Int): State<Float> {
    val height = 20f

    // Initial and target are both 0, so each cycle starts and ends flat and repeats without a
    // jump.
    return infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                // The cycle is four steps long, so a delay of up to two steps still leaves room
                // for the rise and fall.
                durationMillis = duration * 4
                // For the third bar (delay 500, duration 250), the value holds at 0 until 500 ms,
                // reaches 20 at 750 ms and returns to 0 at 1000 ms.
                0f at delayMil using LinearEasing
                height at delayMil + duration using LinearEasing
                0f at duration * 2 + delayMil // final state
            },
        )
    )
}
