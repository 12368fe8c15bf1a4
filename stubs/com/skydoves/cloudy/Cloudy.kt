// Stand-in for Cloudy's Cloudy composable (com.github.skydoves:cloudy 0.1.x; its POM imports a
// Compose BOM that no registry here serves, and 0.2 dropped this composable): draws its content
// blurred by [radius] (the blur shows on Android 12 and later).
package com.skydoves.cloudy

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp

@Composable
fun Cloudy(
    modifier: Modifier = Modifier,
    radius: Int = 10,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier = modifier.blur(radius.dp), content = content)
}
