/*
 * Shows a full-size processing overlay: a blurred, tinted backdrop and a centered column that
 * waits briefly and then plays a looping scanning animation. OcrProcessingView builds both layers.
 * SkooterScanningAnimation loads the animation asset and drives its progress. A caption appears
 * above the animation only when the resolver returns CONFIRMATION_SKIP.
 */
package camera

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.pelnenix.feature.search.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.horizon.blanket_overlay
import com.pelnenix.uicomponents.horizon.neutral_000
import com.skydoves.cloudy.Cloudy
import faf.FafVariant
import app.search.frictionless.FrictionlessVariantResolver
import kotlinx.coroutines.delay

@Composable
fun SkooterScanningAnimation() {
    // The asset loads asynchronously, so the composition is null at first and the animation draws
    // nothing until it resolves.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/scanning-no-bg.json"))
    // IterateForever keeps progress cycling with no end, so the loop stops only when this
    // composable leaves composition.
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)

    // Progress goes in as a lambda so the animation reads each new value itself instead of
    // recomposing this function every frame.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier.size(dimensionResource(id = R.dimen.src_camera_ocr_loader_size))
    )
}

@Composable
fun OcrProcessingView(fafConfiguration: FrictionlessVariantResolver) {

    // The content block is empty, so this layer adds only the blurred, tinted backdrop.
    Cloudy(
        modifier =
        Modifier
            .fillMaxSize()
            .background(color = blanket_overlay),
        radius = 25
    ) {
        // Optional: any content inside the Cloudy block goes here
    }
    // Lottie animation overlay
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Delay showing the Lottie animation by 200ms
        var showLottie by remember { mutableStateOf(false) }

        // Keying on Unit runs the delay once per entry into composition, and recompositions don't
        // restart it.
        LaunchedEffect(Unit) {
            delay(200)
            showLottie = true
        }
        // Until the flag flips, the column stays empty, so short processing shows only the
        // backdrop.
        if (showLottie) {
            // The variant is resolved during composition, and the Column stacks the caption above
            // the animation.
            if (fafConfiguration.resolveVariant() == FafVariant.CONFIRMATION_SKIP) {
                Text(
                    text = stringResource(id = R.string.src_faf_finding_a_solution),
                    modifier =
                    Modifier.padding(
                        start = 48.dp,
                        top = 0.dp,
                        end = 48.dp,
                        bottom = 32.dp
                    ),
                    color = neutral_000,
                    textAlign = TextAlign.Center,
                    style = HorizonTheme.typography.h5Bold
                )
            }
            // The animation shows in every variant once the delay has passed.
            SkooterScanningAnimation()
        }
    }
}
