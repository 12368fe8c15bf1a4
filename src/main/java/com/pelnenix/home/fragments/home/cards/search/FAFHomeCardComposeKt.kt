/*
 * Draws the home search card in Compose: an optional logo, a title, and a snap-to-solve button
 * that logs the click and then opens the camera. The background switches between two theme colours
 * according to isDarkMode. The router and the analytics handler are nullable so the preview can
 * render without them. When either one is null, the click skips that step.
 */
@file:JvmName("FAFHomeCardComposeKt")

package com.pelnenix.home.fragments.home.cards.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelnenix.home.fragments.home.analytics.FAFWidgetRioAnalytics
import com.pelnenix.qna.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import com.pelnenix.uicomponents.views.PrimaryHorizonButton
import com.pelnenix.uicomponents.views.IconButtonSide.left
import com.pelnenix.camera.navigation.CameraRoute
import com.pelnenix.camera.navigation.ImagePickerBehavior
import navigation3.Router as NavRouter

const val FAF_HOME_WIDGET_SOURCE = "asking flow"

@Composable
fun FafHomeCard(
    router: NavRouter?,
    rioAnalyticsHandler: FAFWidgetRioAnalytics?,
    showLogo: Boolean,
    isDarkMode: Boolean
) {
    Surface {
        // The column fills the width but wraps its height, and its children stack from the top,
        // centred horizontally.
        Column(
            modifier =
                Modifier.fillMaxWidth().background(
                    if (isDarkMode) HorizonTheme.colors.neutral_050 else HorizonTheme.colors.secondary_050
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Without the logo, the title keeps only its own 12 dp top padding, so the card's
            // content starts nearer the top.
            if (showLogo) {
                Image(
                    painter = painterResource(R.drawable.ic_pelnenix_logo),
                    contentDescription = "",
                    modifier = Modifier.padding(top = 32.dp),
                    contentScale = ContentScale.Fit
                )
            }

            Text(
                text = stringResource(R.string.home_fab_search_title),
                style = HorizonTheme.typography.h5Regular,
                modifier = Modifier.padding(top = 12.dp)
            )

            // The label is read once, so the click event logs exactly the text shown on the
            // button.
            val buttonText = stringResource(R.string.home_fab_button_title)
            // The click logs analytics first and then navigates to the camera with
            // ImagePickerBehavior.HOME. The test tag gives UI tests a stable id.
            PrimaryHorizonButton(
                text = buttonText,
                onClick = {
                    rioAnalyticsHandler?.snapToSolveWidgetClickEvent(buttonText)
                    router?.navigateTo(CameraRoute.CameraScreen(behavior = ImagePickerBehavior.HOME))
                },
                side = left,
                icon = painterResource(R.drawable.horizon_ic_snap_to_solve),
                modifier =
                Modifier.padding(top = 16.dp, bottom = 32.dp).testTagAsId("home_snap_to_solve"),
            )
        }
    }
}

@Composable
@Preview
fun fafHomeCardPreview() {
    // With a null router and handler the button here does nothing. The preview shows the dark
    // background with the logo.
    FafHomeCard(
        router = null,
        rioAnalyticsHandler = null,
        showLogo = true,
        isDarkMode = true
    )
}
