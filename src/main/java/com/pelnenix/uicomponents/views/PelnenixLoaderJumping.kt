package com.pelnenix.uicomponents.views

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun PelnenixLoaderJumping() {
    // Loaded from assets. The composition is null, and nothing is drawn, until loading finishes.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset("lottie/loader-3-dots-jumping.json"),
    )

    // Default settings play the animation once and then hold the last frame.
    val progress by animateLottieCompositionAsState(composition)

    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier.wrapContentSize()
    )
}
