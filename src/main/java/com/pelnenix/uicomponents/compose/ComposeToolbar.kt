/*
 * Renders a top app bar with a start-aligned title in the theme's bold subtitle style and a back
 * arrow that calls the given callback when tapped.
 */
package com.pelnenix.uicomponents.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId

/**
 * The title text is shown exactly as passed; the bar's background and the arrow's tint both come
 * from HorizonTheme neutral colors.
 */
@Composable
fun ComposeToolbar(
    toolbarTitle: String,
    onBackClick: () -> Unit,
) {
    // Because clickable comes before padding, the 16dp start padding lies inside the tap target,
    // so touches there also fire onBackClick.
    TopAppBar(
        title = {
            Text(
                text = toolbarTitle,
                style = HorizonTheme.typography.subtitleBold,
                textAlign = TextAlign.Start,
                modifier = Modifier.testTagAsId("title")
            )
        },
        navigationIcon = {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = "Back",
                tint = HorizonTheme.colors.neutral_800,
                modifier = Modifier
                        .clickable { onBackClick() }
                        .padding(start = 16.dp))
        },
        backgroundColor = HorizonTheme.colors.neutral_000
    )
}
