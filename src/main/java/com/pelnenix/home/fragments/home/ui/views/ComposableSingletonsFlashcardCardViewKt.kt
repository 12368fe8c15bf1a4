/*
 * Holds one fixed composable that renders the create-a-flashcard-deck prompt. It shows a 32dp
 * illustration beside a title and a subtitle, inside a full-width row padded 16dp on every side.
 */
package com.pelnenix.home.fragments.home.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelnenix.qna.R
import com.pelnenix.uicomponents.horizon.HorizonTheme

internal object ComposableSingletonsFlashcardCardViewKt {
    internal val lambda_1: @Composable () -> Unit = {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Image(
                painter = painterResource(R.drawable.ic_flashcard_illo),
                contentDescription = "graphic for generate flashcards manually",
                modifier = Modifier.size(32.dp)
            )
            // weight(1f) gives the text column whatever width the image leaves, so long text ends
            // in an ellipsis instead of widening the row, and the 12dp start padding separates the
            // text from the image.
            Column(modifier = Modifier.weight(1.0f).padding(start = 12.dp)) {
                Text(
                    text = "Create a flashcard deck",
                    color = HorizonTheme.colors.neutral_600,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = HorizonTheme.typography.body2
                )
                // Unlike the one-line title, this subtitle allows two lines before the ellipsis.
                // It passes no color, so its color comes from the style or from the surrounding
                // content color.
                Text(
                    text = "Build custom decks tailored to you.",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = HorizonTheme.typography.body1Medium
                )
            }
        }
    }
}
