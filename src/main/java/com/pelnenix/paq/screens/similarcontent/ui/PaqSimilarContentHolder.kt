/*
 * Fills one similar-content row. The question and answer texts each show, together with their
 * headers, only when they are non-blank. A book info line is built only for TBS content. It is the
 * book title followed by comma-separated parts in parentheses: edition ordinal, chapter and
 * question.
 */
package com.pelnenix.paq.screens.similarcontent.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.pelnenix.feature.search.api.data.models.SimilarContent
import com.pelnenix.qna.R
import com.pelnenix.qna.databinding.PaqSimilarContentRvItemBinding
import com.pelnenix.utils.ordinal

import search.result.ContentType

internal class PaqSimilarContentHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    inflater.inflate(R.layout.paq_similar_content_rv_item, parent, false)
) {
    private val binding = PaqSimilarContentRvItemBinding.bind(itemView)

    fun bind(similarContent: SimilarContent) {
        // Null or blank text hides both the text view and its header.
        val isQuestionVisible = similarContent.questionDisplay?.isNotBlank() == true
        binding.questionText.text = similarContent.questionDisplay
        binding.questionText.isVisible = isQuestionVisible
        binding.questionHeader.isVisible = isQuestionVisible

        val isAnswerVisible = similarContent.answerDisplay?.isNotBlank() == true
        binding.answerText.text = similarContent.answerDisplay
        binding.answerText.isVisible = isAnswerVisible
        binding.answerHeader.isVisible = isAnswerVisible

        val bookInfo = generateBookInfoText(similarContent)
        binding.tbsBookInfo.text = bookInfo
        // For non-TBS content the text is null, which hides the line.
        binding.tbsBookInfo.isVisible = bookInfo?.isNotBlank() == true
    }

    private fun generateBookInfoText(similarContent: SimilarContent): String? {
        if (similarContent.contentType != ContentType.TBS) {
            return null
        }

        val context = itemView.context

        val bookEdition = similarContent.bookEdition?.ordinal()
        // listOfNotNull drops the edition and chapter parts when they are null. The question part
        // is always added, so the list holds at least one entry.
        val parts: List<String> = listOfNotNull(
            bookEdition?.let {
                context.getString(R.string.paq_book_info_book_edition, it)
            },
            similarContent.chapterName?.let {
                context.getString(R.string.paq_book_info_book_chapter, it)
            },
            context.getString(R.string.paq_book_info_book_question, similarContent.problemName)
        )

        val nonNullParts = parts.toList().takeIf { it.isEmpty().not() }

        // For example, parts A and B become " (A, B)", which is appended straight after the title
        // to give "Title (A, B)".
        val bookEditionAndChapter = nonNullParts?.joinToString(", ", " (", ")")

        return "${similarContent.bookTitle}$bookEditionAndChapter"
    }
}
