/*
 * Builds the home-screen flashcard card from a FlashcardInfoCard. It turns the optional title,
 * label and question into a title string and an AnnotatedString. These go to InfoCardView through
 * an InfoCardViewState with a fixed image, the "Flashcards" feature text and one "BETA" tag. A
 * second composable draws a full-width basic card with one line of text.
 */
package com.pelnenix.home.fragments.home.ui.views

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.pelnenix.uicomponents.cards.PelnenixCardBasic
import com.pelnenix.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import flashcards.FlashcardInfoCard

@Composable
fun FlashcardCardView(state: FlashcardInfoCard, onClick: (FlashcardInfoCard) -> Unit) {
    // When state.title is null the title is just "Quiz yourself"; otherwise the string form of title
    // follows "on", e.g. "Quiz yourself on X".
    val title = state.title?.run { "Quiz yourself on $this" } ?: "Quiz yourself"
    val question = state.question
    val label = state.label

    // Branches are checked in order, so a card with both a label and a question takes the first
    // one. For example, label "Biology" and question "What is ATP?" give "Based on your Biology
    // question: What is ATP?", with only "Biology" in bold.
    val content: AnnotatedString = when {
        label != null && question != null -> AnnotatedString.Builder(0).run {
            append("Based on your ")
            // the label is written in its own span style
            val styleIndex = pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            // The finally block always calls pop with the index from pushStyle, even if append throws.
            try {
                append(label)
            } finally {
                pop(styleIndex)
            }
            append(" question: $question")
            toAnnotatedString()
        }
        // With only a label, the text ends with the bold label and no question is shown.
        label != null -> AnnotatedString.Builder(0).run {
            append("Based on your questions for ")
            val styleIndex = pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            try {
                append(label)
            } finally {
                pop(styleIndex)
            }
            toAnnotatedString()
        }
        // With only a question, the text has no bold span.
        question != null -> AnnotatedString.Builder(0).run {
            append("Based on your question: $question")
            toAnnotatedString()
        }
        else -> AnnotatedString.Builder(0).run {
            // When neither is set, the info text is empty.
            append("")
            toAnnotatedString()
        }
    }
    // The trailing lambda becomes the state's onClick and passes the unchanged FlashcardInfoCard
    // back to the caller.
    InfoCardView(
        InfoCardViewState(
            imageRes = R.drawable.aitutor_stub_flashcard,
            featureText = "Flashcards",
            titleText = title,
            infoText = content,
            tagsViewStates = listOf(InfoCardTagViewState("BETA")),
        ) { onClick(state) }
    )
}

@Composable
fun GenerateFlashcardsManuallyHomepageCard(onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        PelnenixCardBasic(
            onClick = onClick
        ) {
            Text(
                text = "Generate flashcards manually",
                color = HorizonTheme.colors.secondary.copy(alpha = 0.9f),
                style = HorizonTheme.typography.body2Bold
            )
        }
    }
}
