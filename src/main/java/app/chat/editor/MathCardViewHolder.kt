package app.chat.editor

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.chat.ui.ChatListItem
import chat.adapter.FlowViewHolder
import chat.databinding.AssistantHtmlBinding
import chat.items.ParagraphAnswerItem
import chat.state.ChatEvent
import chat.views.ChatViewBindings
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.uicomponents.loaders.PelnenixLoader
import com.pelnenix.uicomponents.utils.changeLatexColor
import com.pelnenix.uicomponents.utils.dpToPx
import com.pelnenix.uicomponents.utils.isLatexUrl
import com.pelnenix.utils.isDarkModeEnabledLocal

class MathCardViewHolder(
    private val binding: AssistantHtmlBinding,
    private val allowInlineEdit: Boolean,
) : FlowViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override val contentView: View?
        get() = binding.contentView

    override val loader: PelnenixLoader?
        get() = binding.loader

    override fun bind(item: ChatListItem?) {
        // A null item is ignored, but an item of the wrong type throws ClassCastException.
        val content = item as ParagraphAnswerItem? ?: return
        val isContextAnswer = content.showAvatar

        // isInvisible keeps the divider's space, so the layout does not shift between context and
        // plain answers.
        binding.divider.isInvisible = !isContextAnswer

        val verticalPadding = if (isContextAnswer) 32f else 16f
        val horizontalPadding = 16f
        // Padding is in dp, applied left, top, right, bottom, and the bottom takes the 16dp
        // horizontal value.
        binding.contentContainer.setPadding(
            horizontalPadding.dpToPx(context = binding.root.context),
            verticalPadding.dpToPx(context = binding.root.context),
            horizontalPadding.dpToPx(context = binding.root.context),
            horizontalPadding.dpToPx(context = binding.root.context),
        )

        // handlesFlow compares this tag with flow ids, so it must be set before any streaming
        // starts.
        binding.mathView.tag = content.messageId2
        ChatViewBindings.bindBadges(
            titleView = binding.cardTitle,
            aiBadge = binding.badgeIconStart,
            proBadge = binding.badgeIconEnd,
            aiPowered = content.aiPowered2,
        )

        // This preview path returns early, so the footer, image clicks and streaming below are
        // never set up for previews.
        if (content.isPreview) {
            binding.mathView.setRenderListener {
                bound = true
                clickListener?.invoke(ChatEvent.ItemRendered(content))
            }

            val previewText = content.preview
            binding.mathView.isVisible = previewText != null && !previewText.isBlank()

            // When there is no preview text or inline edit is off, the math view gets no text, so
            // ItemRendered is sent right away.
            if (previewText != null && allowInlineEdit) {
                binding.mathView.setInputText(
                    inputStr = previewText,
                    backgroundId = R.color.horizon_success_100,
                    hasMarkdown = content.hasMarkdown,
                )
            } else {
                binding.editIcon.isVisible = true
                clickListener?.invoke(ChatEvent.ItemRendered(content))
            }
            return
        }

        binding.editIcon.isGone = true
        binding.mathView.isVisible = true

        binding.mathView.setRenderListener {
            bound = true
            clickListener?.invoke(ChatEvent.ItemRendered(content))
        }

        val html = content.content
        // For LaTeX URLs every "gif" in the string becomes "svg", so ".../eq.gif" becomes
        // ".../eq.svg". Dark mode also recolours the image to White first.
        val contentInput = if (html.isLatexUrl()) {
            if (binding.root.context.isDarkModeEnabledLocal()) {
                html.changeLatexColor("White").replace("gif", "svg")
            } else {
                html.replace("gif", "svg")
            }
        } else {
            html
        }

        binding.mathView.setInputText(
            inputStr = contentInput,
            backgroundId = R.color.horizon_success_100,
            hasMarkdown = content.hasMarkdown,
        )

        // isPreview is always false at this point, because previews returned earlier.
        ChatViewBindings.bindFooter(
            showFooter = content.isPreview,
            chipsLayoutView = binding.chips.root,
            session = binding.footer,
            reviews = content.reviews,
            minimumToShowVotes = content.minimumToShowVotes,
        )

        binding.mathView.setOnImageClickListener { imageUrl, imageType ->
            clickListener?.invoke(
                ChatEvent.OnWebViewImageClicked(
                    imageUrl = imageUrl,
                    imageType = imageType,
                ),
            )
        }
    }

    override fun handlesFlow(flowId: String): Boolean {
        // A missing or non-String tag never matches any flow.
        val tagId = binding.mathView.tag as? String
        return tagId != null && tagId == flowId
    }

    /**
     * Only a ParagraphAnswerItem is streamed. Any other item only marks the holder bound.
     */
    override fun onItemBound(item: ChatListItem) {
        bound = true
        (item as? ParagraphAnswerItem)?.let {
            clickListener?.invoke(ChatEvent.ItemUpdated(it))
            binding.mathView.streamContent(it.content, true)
        }
    }
}
