/*
 * Binds a question card. The item's template flag chooses the renderer: a JavaScript editor page
 * wired through a JsBridge, or a math text view. Photo, title, transcription, confirmation
 * buttons, match label and edit button are then set from the item. The bridge field lasts between
 * binds so that each template bind can detach the previous bridge's listeners, and events leave as
 * ChatEvent values through the inherited clickListener.
 */
package app.chat.editor

import android.view.View
import androidx.compose.ui.Modifier
import androidx.core.view.isVisible
import app.chat.ui.ChatListItem
import app.webbridge.JsBridge
import chat.adapter.AvatarIcons
import chat.adapter.BaseChatViewHolder
import chat.items.QnaQuestionItem
import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.loaders.PelnenixLoader
import com.pelnenix.uicomponents.utils.setImageOrGone
import com.pelnenix.uicomponents.utils.setTextOrGone
import com.pelnenix.uicomponents.views.Label
import com.pelnenix.uicomponents.views.LabelStyle
import com.pelnenix.uicomponents.views.LabelType
import com.pelnenix.feature.chat.impl.databinding.QuestionCardBinding

class QuestionCardVH(
    val binding: QuestionCardBinding,
) : BaseChatViewHolder<ChatListItem>(binding.root) {

    override fun getLoader(): PelnenixLoader {
        return binding.questionLoader
    }

    override fun getContentView(): View {
        return binding.contentContainer
    }


    override fun bind(item: ChatListItem) {
        // Another item type makes this cast throw. A null item still hides the card and sets the
        // avatar for a null sender before the content check returns.
        val itemInfo = item as QnaQuestionItem?

        val context = binding.root.context
        val questionVisibility = itemInfo?.content != null
        binding.questionCard.isVisible = questionVisibility
        binding.senderIcon.setImageResource(AvatarIcons.getAvatarIcon(itemInfo?.sender))
        // With no content nothing below runs, so the remaining views keep whatever an earlier bind
        // set.
        val input = itemInfo?.content ?: return
        val jsonView = binding.editorWebView
        val plainText = binding.mathWebView
        itemInfo.let {
            jsonView.isVisible = itemInfo.isQna3Template
            plainText.isVisible = !itemInfo.isQna3Template

            if (itemInfo.isQna3Template) {
                jsonView.settings.javaScriptEnabled = true
                jsonView.isFocusable = false
                jsonView.isVerticalScrollBarEnabled = false
                jsonView.isHorizontalScrollBarEnabled = false

                // The previous bridge's listeners are cleared before a new bridge replaces it, so
                // its map no longer holds the old ready callback.
                bridge?.listeners?.clear()
                bridge = JsBridge(jsonView).also { jsBridge ->
                    val onReady = EditorInitCallback(this, itemInfo, input)
                    // The ready listener is registered before loadUrl, so onViewerReady already
                    // has a handler when the page sends it.
                    jsBridge.listeners["onViewerReady"] = onReady
                }

                jsonView.loadUrl("file:///android_asset/bridge/public/index.html")

                val longListener = WebViewLongClick()
                jsonView.setOnLongClickListener(longListener)
                val mathViewClickHandler = MathImageClickHandler(this)
                plainText.setOnImageClickListener(mathViewClickHandler)
            } else {
                // Rendered: the holder is bound and the item counts as shown.
                plainText.setRenderListener {
                    // bound is set only on this plain-text path, and only once rendering reports
                    // back.
                    bound = true
                    clickListener?.invoke(ChatEvent.ItemRendered(itemInfo))
                }
                plainText.setInputText(
                    input,
                    backgroundColorRes = R.color.horizon_neutral_000,
                )
                plainText.dismissLinksClickable()
                val mathViewImageClickHandler = MathImageTapHandler(this)
                plainText.setOnImageClickListener(mathViewImageClickHandler)

            }

            val photoTaken = binding.editorImage
            photoTaken.setImageOrGone(itemInfo.imageUrl)
            photoTaken.setOnClickListener(ContentClickListener(this, itemInfo, input))
            binding.itemTitle.setTextOrGone(itemInfo.itemTitle)

            binding.cardTitle.isVisible = itemInfo.showQuestionLabel

            val imageTranscription = itemInfo.imageTranscription

            val transcriptionFactionV = binding.transcriptionContent

            // A null or blank transcription hides the view and skips setInputText, leaving any
            // earlier text in place.
            transcriptionFactionV.isVisible = !imageTranscription.isNullOrBlank()

            if (!imageTranscription.isNullOrBlank()) {
                transcriptionFactionV.setInputText(
                    text = imageTranscription,
                    inputTextColorRes = R.color.horizon_neutral_600,
                    backgroundColorRes = R.color.horizon_neutral_000
                )
            }

            // Confirm View
            val confirmView = binding.confirmationButtons
            confirmView.isVisible = itemInfo.requestConfirmation
            confirmView.setContent {
                HorizonTheme {
                    EditorHostTheme(itemInfo, this@QuestionCardVH)
                }
            }

            val matchPercentage = itemInfo.matchPercentage
            binding.matchContainer.isVisible = matchPercentage != null
            if (matchPercentage != null) {
                val matchCard = binding.matchContainer
                // The number is joined directly to the resource string, so a match of 85 becomes
                // "85" followed by that string with no separator.
                val matchDescription = "$matchPercentage${context.resources.getString(R.string.uic_card_match)}"
                matchCard.setContent {
                    HorizonTheme {
                        Label(
                            Modifier,
                            matchDescription,
                            LabelType.LABEL_OUTLINE,
                            LabelStyle.SUCCESS,
                        )
                    }
                }
            }

            val editText = binding.editQuestionBtn
            editText.isVisible = itemInfo.allowEdit
            editText.setOnClickListener {
                // clickListener may be null, and then this click does nothing.
                clickListener?.invoke(ChatEvent.EditRootQuestion(itemInfo))
            }

            // Shown when either part has content. For example, a hidden question label with a
            // match of 70 still shows the container, holding only the match label.
            binding.cardTitleContainer.isVisible = itemInfo.showQuestionLabel || matchPercentage != null
        }
    }

    /**
     * Holds the bridge from the last template bind and is left as it is when a later bind takes
     * the plain-text path.
     */
    var bridge: JsBridge? = null;

    companion object {
        /**
         * A fixed 0, unlike the identity-hash view types of the other holders here.
         */
        const val DEFAULT_VIEW_TYPE = 0

        /**
         * Uses the same marker test and regex as BridgeInitCallback. Returns null when the marker
         * is absent or no address matches; otherwise returns the first address found anywhere in
         * the string.
         */
        fun extractImageUrl(inputString: String): String? {
            return if (inputString.contains("<div><img src =")) {
                val urlPattern = Regex("(https?://[\\w\\-_\\.]+[\\w\\-_\\./?=&%]*)")
                val matchResult = urlPattern.find(inputString)
                matchResult?.groups?.get(1)?.value
            } else null
        }
    }
}
