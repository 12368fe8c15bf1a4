/*
 * Renders one similar-content entry as a clickable column with an optional book line for textbook
 * items, then a question row, an answer row and a divider. Tapping anywhere in the column passes
 * the whole item to the caller's callback. Each row appears only when its text is present, so an
 * item with neither question nor answer shows just the book line and the divider.
 */
package app.alsalor

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.task.EmptyStateLabels
import com.pelnenix.feature.search.api.data.models.SimilarContent
import com.pelnenix.feature.search.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.utils.ordinal
import search.result.ContentType

@Composable
fun SimilarContentCard(
    similarContent: SimilarContent,
    similarItemClicked: (SimilarContent) -> Unit
) {
    // Remembered so the same interaction source survives recomposition and the ripple stays tied
    // to this card.
    val interaction = remember { MutableInteractionSource() }

    // These come from the display fields. Inside the textbook branch below, a local question
    // shadows this one and means the problem name instead.
    val question = similarContent.questionDisplay
    val answer = similarContent.answerDisplay
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .clickable(
                interactionSource = interaction,
                indication = ripple(bounded = true),
                onClick = {
                    similarItemClicked(similarContent)
                }
            )
    ) {
        // Only TBS items get a book line. Every other content type leaves bookContent null, so
        // that Text is skipped.
        val bookContent = when (similarContent.contentType) {
            ContentType.TBS -> {
                // A textbook item without an edition or problem name renders nothing further
                val edition = similarContent.bookEdition?.ordinal() ?: return
                val question = similarContent.problemName ?: return
                val chapter = similarContent.chapterName

                // Edition is non-null at this point, so listOfNotNull can drop only a missing
                // chapter. With no chapter the result looks like " (edition text, question text)";
                // with a chapter it has three comma-separated parts.
                val details = listOfNotNull(
                    edition.let { stringResource(R.string.src_faf_similar_content_book_info_book_edition, it) },
                    chapter?.let { stringResource(R.string.src_faf_similar_content_book_info_book_chapter, chapter) },
                    stringResource(R.string.src_faf_similar_content_book_info_book_question, question)
                ).joinToString(separator = ", ", prefix = " (", postfix = ")")

                EmptyStateLabels.bookTitleWithDetails(similarContent.bookTitle, details)
            }

            else -> null
        }
        if (bookContent != null) {
            Text(
                modifier = Modifier.padding(bottom = 8.dp),
                text = bookContent,
                color = HorizonTheme.colors.neutral_600,
                style = HorizonTheme.typography.body2
            )
        }
        // A null or blank question hides both the label and the value. toString turns the value
        // into the String that Text takes.
        if (!question.isNullOrBlank()) {
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
            ) {
                Text(
                    modifier = Modifier.padding(bottom = 8.dp),
                    text = stringResource(R.string.src_faf_similar_content_item_question),
                    color = HorizonTheme.colors.neutral_900,
                    style = HorizonTheme.typography.body1Bold
                )
                // The value is capped at two lines and ellipsized, while the label keeps its own
                // bottom padding.
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = question.toString(),
                    color = HorizonTheme.colors.neutral_900,
                    style = HorizonTheme.typography.body1Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
        // The answer row adds top padding to separate it from the question, and its value uses the
        // regular body style rather than bold.
        if (!answer.isNullOrBlank()) {

            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(top = 8.dp),
            ) {
                Text(
                    modifier = Modifier.padding(bottom = 8.dp),
                    text = stringResource(R.string.src_faf_similar_content_item_answer),
                    color = HorizonTheme.colors.neutral_900,
                    style = HorizonTheme.typography.body1Bold
                )
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = answer,
                    color = HorizonTheme.colors.neutral_900,
                    style = HorizonTheme.typography.body1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }

        // Drawn at the end of every card that reaches this point, with 16dp of spacing above and
        // below the line.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp)
                .height(1.dp)
                .background(HorizonTheme.colors.neutral_100)
        )
    }
}
