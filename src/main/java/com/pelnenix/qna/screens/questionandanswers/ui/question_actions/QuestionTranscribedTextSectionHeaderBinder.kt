/*
 * Binds the header row of the transcribed-text section in a multi-view adapter. It inflates the
 * header layout and sets the title. On each tap it toggles the section's expansion, turns the
 * arrow image to match, and reports the new state through the optional callback.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.question_actions

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.pelnenix.qna.R

import mva3.adapter.ItemBinder
import mva3.adapter.ItemViewHolder

class QuestionTranscribedTextSectionHeaderBinder constructor(
    private val onTapEvent: ((QuestionActionsAdapter.TapType) -> Unit)?
) : ItemBinder<HeaderSectionTitleModel, QuestionTranscribedTextSectionHeaderBinder.QuestionTranscribedTextSectionHeaderViewHolder>() {

    /**
     * Looks up the title and arrow views once, then sets the arrow's starting angle from the
     * section's expansion state.
     */
    class QuestionTranscribedTextSectionHeaderViewHolder(itemView: View) : ItemViewHolder<HeaderSectionTitleModel>(itemView) {
        val headerTextView: TextView = itemView.findViewById(R.id.transcribedSectionHeaderTextView)
        val expansionImg: ImageView = itemView.findViewById(R.id.transcribedSectionHeaderExpandImg)

        init {
            // Posted rather than applied at once, so the expansion state is read when the queued
            // task runs, after construction has returned.
            expansionImg.post { applyExpansionRotation() }
        }

        private fun applyExpansionRotation() {
            // Expanded maps to 0 degrees and collapsed to -180, the same mapping the tap handler
            // animates toward.
            expansionImg.rotation = if (isSectionExpanded) COLLAPSED_ROTATION else EXPANDED_ROTATION
        }
    }

    override fun canBindData(item: Any?): Boolean {
        return item is HeaderSectionTitleModel
    }

    override fun bindViewHolder(
        holder: QuestionTranscribedTextSectionHeaderViewHolder,
        item: HeaderSectionTitleModel
    ) {
        // The title is a string resource id, resolved through the view's context.
        holder.headerTextView.text = holder.itemView.context.getString(holder.item.title)
        holder.itemView.setOnClickListener(
            (View.OnClickListener { view ->
                holder.toggleSectionExpansion()
                val rotation = if (holder.isSectionExpanded) COLLAPSED_ROTATION else EXPANDED_ROTATION
                // Cancelling first lets a quick second tap replace a half-finished rotation.
                holder.expansionImg.animate().cancel()
                holder.expansionImg.animate().rotation(rotation).setDuration(ROTATE_ANIM_DURATION).start()
                // Sent after the toggle, so true means the section is now expanded.
                onTapEvent?.invoke(QuestionActionsAdapter.TapType.TranscribedTextSection(holder.isSectionExpanded))
            })
        )
    }

    override fun createViewHolder(parent: ViewGroup): QuestionTranscribedTextSectionHeaderViewHolder {
        val view = inflate(parent, R.layout.qna_transcribed_text_header)
        return QuestionTranscribedTextSectionHeaderViewHolder(view)
    }
}

/**
 * Angles are in degrees and the duration is in milliseconds.
 */
private const val EXPANDED_ROTATION = -180F
private const val COLLAPSED_ROTATION = 0F
private const val ROTATE_ANIM_DURATION = 300L
