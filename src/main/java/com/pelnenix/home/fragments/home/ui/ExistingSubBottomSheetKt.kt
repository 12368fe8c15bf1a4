/*
 * Draws the sheet's Compose content: a tinted header with an image and a title, then a centered
 * message and a full-width primary button above a small bottom gap. MainContent takes the click
 * handler as an optional lambda, so it can render without one, as the preview does. The file
 * annotation fixes the JVM class name that holds these top-level functions.
 */
@file:JvmName("ExistingSubBottomSheetKt")

package com.pelnenix.home.fragments.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelnenix.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.views.PrimaryHorizonButton

/**
 * When onCTAClicked is null, the button still shows, but a click does nothing because of the safe
 * call.
 */
@Composable
internal fun MainContent(
    onCTAClicked: (() -> Unit)? = null,
) {
    // Children are stacked top to bottom with fixed gaps: header, 24dp, message, 24dp, button,
    // 12dp. The column fills the sheet's width and centers each child horizontally.
    Column(
        modifier = Modifier
            .background(color = HorizonTheme.colors.neutral_000)
            .fillMaxWidth()
            .wrapContentSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Header()
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(id = R.string.sub_already_exists),
            style = HorizonTheme.typography.h6Regular,
            textAlign = TextAlign.Center

        )
        Spacer(modifier = Modifier.height(24.dp))
        // fillMaxWidth comes before padding, so the button spans the sheet minus a 24dp inset on
        // each side.
        PrimaryHorizonButton(
            text = stringResource(id = R.string.contact_support),
            onClick = { onCTAClicked?.invoke() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp)
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Unlike MainContent, this is public. It stacks 16dp, the image, 16dp, the title and 24dp on the
 * secondary_100 background, fills the full width and is only as tall as its content.
 */
@Composable
fun Header() {
    Column(
        modifier = Modifier
            .background(color = HorizonTheme.colors.secondary_100)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // The drawable comes from the qna module's R, not com.pelnenix.R. A null contentDescription
        // makes accessibility services skip the image as decorative.
        Image(
            painter = painterResource(id = com.pelnenix.qna.R.drawable.horizon_ic_onboarding),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.already_subbed),
            style = HorizonTheme.typography.h5Bold,
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Renders MainContent with no click handler, for the IDE preview only.
 */
@Preview
@Composable
private fun ScreenPreview() {
    MainContent()
}
