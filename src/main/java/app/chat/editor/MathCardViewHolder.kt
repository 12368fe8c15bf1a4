/*
 * Displays an assistant answer in a math web view, inside a chat list holder that also takes
 * streamed content. bind either shows a preview and stops, or loads the full content and then
 * wires reviews and image taps. A preview is text in the web view, or a blurred image when that
 * text can't be shown; full content has LaTeX image URLs converted first. The web view's tag holds
 * the message id, which handlesFlow compares against a flow id. onItemBound streams the item's
 * content into the web view. bound is set when the web view reports a render or when onItemBound
 * runs.
 */
package app.chat.editor

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.chat.ui.ChatListItem
import chat.adapter.FlowViewHolder
import com.pelnenix.feature.chat.impl.databinding.AssistantHtmlBinding
import chat.items.ParagraphAnswerItem
import chat.state.ChatEvent
import chat.util.ChatViewUtils
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.uicomponents.loaders.PelnenixLoader
import com.pelnenix.uicomponents.utils.changeLatexColor
import com.pelnenix.uicomponents.utils.dpToPx
import com.pelnenix.uicomponents.utils.isLatexUrl
import com.pelnenix.utils.isDarkModeEnabledLocal

class MathCardViewHolder(
    private val binding: AssistantHtmlBinding,
    private val allowInlineEdit: Boolean,
) : FlowViewHolder<ChatListItem>(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun getContentView(): View? = binding.answerCard

    override fun getLoader(): PelnenixLoader? = binding.itemLoader

    override fun bind(item: ChatListItem) {
        val content = item as ParagraphAnswerItem? ?: return
        // showAvatar marks a context answer, which gets the sender icon and more top padding.
        val isContextAnswer = content.showAvatar

        // isInvisible keeps the sender icon's space, so the layout does not shift between context
        // and plain answers.
        binding.senderIcon.isInvisible = !isContextAnswer

        // setPadding takes left, top, right, bottom, so only the top uses verticalPadding: a
        // context answer gets 16, 32, 16, 16 dp and a plain one 16 dp on every side.
        val verticalPadding = if (isContextAnswer) 32f else 16f
        val horizontalPadding = 16f
        binding.answerCard.setPadding(
            dpToPx(horizontalPadding, binding.root.context),
            dpToPx(verticalPadding, binding.root.context),
            dpToPx(horizontalPadding, binding.root.context),
            dpToPx(horizontalPadding, binding.root.context),
        )

        // handlesFlow reads this tag back to decide whether a stream belongs to this holder.
        binding.mathWebView.tag = content.messageId
        ChatViewUtils.setBadges(
            titleView = binding.cardTitle,
            aiBadge = binding.badgeIconStart,
            proBadge = binding.badgeIconEnd,
            aiPowered = content.aiPowered,
        )

        // Returns early, so previews get no reviews or image-tap listener.
        if (content.isPreview) {
            binding.mathWebView.setRenderListener {
                bound = true
                clickListener?.invoke(ChatEvent.ItemRendered(content))
            }

            val previewText = content.preview
            // Hidden when the preview is null, empty or only whitespace.
            binding.mathWebView.isVisible = previewText != null && !previewText.isBlank()

            // With inline edit off or no preview text, the blurred image stands in and
            // ItemRendered is sent at once, without waiting on the web view and without setting
            // bound.
            if (previewText != null && allowInlineEdit) {
                binding.mathWebView.setInputText(
                    text = previewText,
                    backgroundColorRes = R.color.horizon_success_100,
                    hasMarkdown = content.hasMarkdown,
                )
            } else {
                binding.blurredAnswerImage.isVisible = true
                clickListener?.invoke(ChatEvent.ItemRendered(content))
            }
            return
        }

        // Clears what a preview bind may have left on a reused holder.
        binding.blurredAnswerImage.isGone = true
        binding.mathWebView.isVisible = true

        binding.mathWebView.setRenderListener {
            bound = true
            clickListener?.invoke(ChatEvent.ItemRendered(content))
        }

        val html = content.content
        // Every "gif" in the string becomes "svg", so a link ending in .gif ends in .svg; in dark
        // mode the LaTeX color is first changed to White.
        val contentInput = if (isLatexUrl(html)) {
            if (binding.root.context.isDarkModeEnabledLocal()) {
                changeLatexColor(html, "White").replace("gif", "svg")
            } else {
                html.replace("gif", "svg")
            }
        } else {
            html
        }

        binding.mathWebView.setInputText(
            text = contentInput,
            backgroundColorRes = R.color.horizon_success_100,
            hasMarkdown = content.hasMarkdown,
        )

        // isPreview is always false here, since previews returned above.
        ChatViewUtils.bindReviews(
            isPreview = content.isPreview,
            feedbackView = binding.feedbacks.root,
            percentageView = binding.feedbackPercentageView,
            reviews = content.reviews,
            minimumToShowVotes = content.minimumToShowVotesInAnswer,
        )

        binding.mathWebView.setOnImageClickListener { imageUrl, imageType ->
            clickListener?.invoke(
                ChatEvent.OnWebViewImageClicked(
                    imageData = imageUrl,
                    imageType = imageType,
                ),
            )
        }
    }

    /**
     * A missing or non-String tag never matches.
     */
    override fun handlesFlow(flowId: String): Boolean {
        val tagId = binding.mathWebView.tag as? String
        return tagId != null && tagId == flowId
    }

    /**
     * Items that are not ParagraphAnswerItem only set bound; for answers, ItemUpdated is sent
     * before the content is streamed into the web view.
     */
    override fun onItemBound(item: ChatListItem) {
        bound = true
        (item as? ParagraphAnswerItem)?.let {
            clickListener?.invoke(ChatEvent.ItemUpdated(it))
            binding.mathWebView.streamContent(it.content, true)
        }
    }
}
