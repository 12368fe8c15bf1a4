/*
 * Plays the bundled "-pb" variant of the jumping-dots Lottie asset in an endless loop, sized to
 * wrap its content.
 */
package com.pelnenix.uicomponents.views

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun PelnenixLoaderPb() {
    // The composition stays null until the asset has been loaded and parsed, and nothing is drawn
    // before then.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset("lottie/loader-3-dots-jumping-pb.json"),
    )

    // Repeats the animation for as long as the loader is shown.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever,
    )

    // Progress is passed as a lambda, so the current value is read when each frame is drawn.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier.wrapContentSize()
    )
}
