/*
 * Draws a full-width, 140dp-tall success banner: a tinted background, a centered drawable, and a
 * dashed circle outline around the box's center.
 */
package com.pelnenix.uicomponents.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.horizon.HorizonTheme

@Composable
fun PurchaseSuccessImage() {


    val successColor = HorizonTheme.colors.success_500
    // remember has no key, so this Paint is built once and keeps the first success color if the
    // theme later changes.
    val dashedLine = remember {
        Paint().apply {
            color = successColor
            style = PaintingStyle.Stroke
            strokeWidth = 2f
            // Alternating 6px dashes and 6px gaps, starting at phase 0.
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(6f, 6f), 0f)
        }
    }
    Box(
        modifier = Modifier
            .background(HorizonTheme.colors.success_100)
            .fillMaxWidth()
            .height(140.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.horizon_dialog_purchase_success),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center)
        )

        // Declared after the Image, so it draws on top; filling the box keeps its center on the
        // image's center.
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Radius and stroke are raw pixels, so the circle's dp size varies with density; a
            // 1080x420 px canvas centers it at (540, 210).
            drawContext.canvas.drawCircle(
                center = Offset(size.width / 2, size.height / 2),
                radius = 76f,
                paint = dashedLine,
            )
        }
    }
}
