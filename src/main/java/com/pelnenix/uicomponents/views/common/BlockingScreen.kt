/*
 * Fills the whole screen with the neutral_000 background and draws the given content on top. A
 * pointer handler stays attached for as long as the Box is shown.
 */
package com.pelnenix.uicomponents.views.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.pelnenix.uicomponents.horizon.HorizonTheme

@Composable
internal fun BlockingScreen(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(HorizonTheme.colors.neutral_000)
            // Keeps listening to pointer events so touches don't fall through to what lies beneath
            .pointerInput(Unit) {
                // With the constant key Unit, the handler starts once and is not restarted on
                // recomposition.
                awaitPointerEventScope {
                    while (true) {
                        // Events are awaited one after another without being read, and the loop
                        // ends only when the handler's coroutine is cancelled.
                        awaitPointerEvent()
                    }
                }
            }
    ) {
        content()
    }
}
