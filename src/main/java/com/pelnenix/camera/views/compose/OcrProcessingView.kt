/*
 * Shows a full-screen OCR processing state: a blurred, tinted layer covers the screen, and a
 * looping scanning animation appears centered after a short delay. The second function loads that
 * animation from an app asset and loops it.
 */
package com.pelnenix.camera.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.pelnenix.uicomponents.horizon.blanket_overlay
import com.skydoves.cloudy.Cloudy
import kotlinx.coroutines.delay

@Composable
internal fun OcrProcessingView() {
    // Blurred overlay drawn behind the scanning animation
    Cloudy(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = blanket_overlay
            ),
        radius = 25
    ) {}
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // remember keeps the flag across recompositions; without it, each recomposition would
        // reset the flag to false.
        val showLottie = remember { mutableStateOf(false) }
        // Keyed on Unit, so it runs once when the view enters composition; if the view leaves
        // within 200 ms, the effect is cancelled and the animation never shows.
        LaunchedEffect(Unit) {
            delay(200)
            showLottie.value = true
        }
        if (showLottie.value) {
            LottieScanningOcr()
        }
    }
}

@Composable
internal fun LottieScanningOcr() {

    // The composition stays null until the asset has loaded, and nothing is drawn until then.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset("lottie/scanning-no-bg.json")
    )

    // IterateForever keeps progress cycling from 0 to 1 for as long as this stays composed.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )

    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier
            .height(110.dp)
    )
}
