/*
 * Builds an error banner that emits nothing while hidden. When shown, it is a full-width column in
 * the theme's error colour with centred message text and a link-style Continue button. Test tags
 * on the column and the button let UI tests find each one.
 */
package com.pelnenix.uicomponents.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId

/**
 * A full-width error banner, drawn only while [isVisible]: a general error message and a Continue
 * action that calls [continueCallBack].
 */
@Composable
fun ErrorBannerView(
    isVisible: Boolean,
    continueCallBack: () -> Unit,
) {
    // Emitting nothing means the hidden banner takes no space in its parent.
    if (!isVisible) return
    // Background comes before padding, so the colour also fills the 16/8 dp padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(HorizonTheme.colors.error_100)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .testTagAsId("error_banner"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.uic_error_banner_message),
            style = HorizonTheme.typography.body1,
            color = HorizonTheme.colors.neutral_900,
        )
        // The callback is passed straight through. The banner does not hide itself; isVisible
        // stays with the caller.
        LinkHorizonButton(
            text = stringResource(R.string.uic_error_banner_continue),
            onClick = continueCallBack,
            modifier = Modifier.testTagAsId("error_banner_continue"),
        )
    }
}
