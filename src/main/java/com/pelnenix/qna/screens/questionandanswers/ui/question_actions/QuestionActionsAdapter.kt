/*
 * Builds a list adapter that shows a collapsible transcription block and a show-full-question row,
 * in the order of its section list. Construction registers the three item binders first, then adds
 * one section per requested entry, then turns on multiple-expansion mode. Taps from the header and
 * full-question binders reach the caller as TapType values through the shared onTapEvent callback;
 * the transcription binder raises none.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.question_actions

import com.pelnenix.qna.R
import com.pelnenix.qna.api.models.QuestionActionsSnippet
import mva3.adapter.util.Mode
import mva3.adapter.ItemSection
import mva3.adapter.MultiViewAdapter
import mva3.adapter.TreeSection

class QuestionActionsAdapter(
    private val transcribedText: String?,
    sections: List<Section>,
    private val onTapEvent: ((TapType) -> Unit)? = null,
) :
    MultiViewAdapter() {

    /**
     * Events passed to onTapEvent; the fragment forwards TranscribedTextSection's expanded flag to
     * analytics.
     */
    sealed class TapType {
        object QuestionShowFullScreen : TapType()

        data class TranscribedTextSection(
            val isExpanded: Boolean
        ) : TapType()
    }

    enum class Section {
        TRANSCRIBED_TEXT,
        SHOW_FULL_QUESTION
    }

    init {
        setupBinders()
        setupSections(sections)
        setSectionExpansionMode(Mode.MULTIPLE)
    }

    private fun addQuestionShowFullScreenSection() {
        addSection(ItemSection(QuestionShowFullScreenModel()))
    }

    private fun addTranscribedTextSection() {
        // When transcribedText is null nothing is added, so a requested TRANSCRIBED_TEXT section
        // drops out without error.
        transcribedText?.run {
            // The header tree section wraps the title resource and owns a single child section
            // that holds the text.
            TreeSection(HeaderSectionTitleModel(R.string.qna_image_transcription_section_title),
                false).apply {
                val sectionChildren = this

                sectionChildren.addSection(
                    TreeSection(
                        QuestionActionsSnippet.TranscribedText(this@run),
                        true
                    )
                )
                // The qualified receiver is needed because inside apply a bare addSection would
                // add the header to itself rather than to the adapter.
                this@QuestionActionsAdapter.addSection(sectionChildren)
            }
        }
    }

    private fun setupBinders() {
        registerItemBinders(
            QuestionTranscribedTextSectionHeaderBinder(onTapEvent),
            QuestionTranscribedTextBinder(),
            QuestionShowFullScreenBinder(onTapEvent)
        )
    }

    private fun setupSections(sections: List<Section>) {
        // Sections are appended in list order, so the caller's list sets the display order, and a
        // repeated entry adds its section again.
        sections.forEach {
            when (it) {
                Section.TRANSCRIBED_TEXT -> addTranscribedTextSection()
                Section.SHOW_FULL_QUESTION -> addQuestionShowFullScreenSection()
            }
        }
    }

    companion object {
        fun createQuestionActionsAdapter(
            transcribedText: String?,
            sections: List<Section>,
            onTapEvent: ((TapType) -> Unit)? = null,
        ): QuestionActionsAdapter {
            return QuestionActionsAdapter(
                transcribedText,
                sections,
                onTapEvent,
            )
        }
    }
}
