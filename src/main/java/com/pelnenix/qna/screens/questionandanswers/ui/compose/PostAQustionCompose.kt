/*
 * Draws a titled card that reports taps through an optional callback. A padded column holds a
 * heading and then a bordered, full-width rounded surface whose click handler invokes the callback
 * when one is given. A private preview renders the card with no callback.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelnenix.qna.R
import com.pelnenix.uicomponents.horizon.HorizonTheme

@Composable
fun PaqContentCard(viewClickCallback: (() -> Unit)?) {
    // Top padding is zero because the heading supplies its own 32dp top gap.
    Column(modifier = Modifier.padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 24.dp)) {
        Text(
            text = stringResource(R.string.qna_post_a_question_view_title),
            modifier = Modifier.padding(top = 32.dp, bottom = 16.dp),
            color = HorizonTheme.colors.neutral_950,
            style = HorizonTheme.typography.body1Bold
        )
        // The same 8dp shape feeds both the border and the Surface, so the outline follows the
        // surface's corners.
        val shape = RoundedCornerShape(8.dp)
        val backgroundColor = HorizonTheme.colors.neutral_000
        val paqModifier = Modifier
            .border(
                width = 1.dp,
                color = HorizonTheme.colors.neutral_100,
                shape = shape
            )
            .fillMaxWidth()
        // The clickable modifier comes after border and fillMaxWidth, so taps anywhere on the full
        // bordered width reach the callback. A null callback makes a tap do nothing.
        Surface(
            modifier = paqModifier.clickable { viewClickCallback?.invoke() },
            shape = shape,
            color = backgroundColor,
            elevation = 0.dp,
        ) {

        }
    }
}

@Theme_Preview
@Composable
private fun ScreenPreview() {
    // Passing null is accepted because the click handler calls the callback with a safe call.
    PaqContentCard(null)
}
