package com.pelnenix.uicomponents.compose.views

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** Previews a composable in the light and the dark theme. */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PelnenixPreviews
