/*
 * Binds a step-by-step answer item into a card with a title, badges, a list of steps, an optional
 * final-answer web view and reviews. The steps list and the final answer each report when they
 * finish rendering by setting a flag in renderState. notifyIfReady sends ItemRendered once both
 * flags are set. bind stores the message id in the root tag, which handlesFlow compares against
 * flow ids. onItemBound later refreshes the steps and the final answer for an updated item and
 * emits ItemUpdated.
 */
package app.stepbystep

import android.view.View
import androidx.core.view.isVisible
import chat.adapter.FlowViewHolder
import com.pelnenix.feature.chat.impl.databinding.SbsAnswerBinding
import chat.items.StepByStepItem
import chat.state.ChatEvent
import chat.util.ChatViewUtils
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.ui.adapter.viewholders.ae.StepByStepLayoutManager
import com.pelnenix.math_webview.MathWebViewImageType
import com.pelnenix.qna.api.models.combineHtml
import com.pelnenix.uicomponents.loaders.PelnenixLoader
import app.chat.ui.StreamItem
import com.pelnenix.utils.isDarkModeEnabledLocal

class StepByStepAnswerVH(
    val binding: SbsAnswerBinding,
    val expandable: Boolean
) : FlowViewHolder<StreamItem>(binding.root) {

    internal var stepsAdapter: AnswerStepsAdapter? = null
    var renderState = StepByStepRenderingState()
    override fun bind(item: StreamItem) {
        // A fresh state on every bind stops a recycled holder from keeping the previous item's
        // flags, including callbackSent.
        renderState = StepByStepRenderingState()
        (item as StepByStepItem?)?.let {
            binding.blurredAnswerImage.visibility = if (it.isPreview) View.VISIBLE else View.GONE
            ChatViewUtils.setBadges(
                binding.expertTitle,
                binding.badgeIconStart,
                binding.badgeIconEnd,
                it.isAiPowered
            )

            binding.senderIcon.visibility = if (it.showAvatar) View.VISIBLE else View.INVISIBLE

            val answer = it.content
            // Falls back to the size of the steps list, but an empty list gives null. For example,
            // a null stepsCount with 3 steps gives 3, while a null stepsCount with no steps gives
            // null.
            val stepsCount = answer.stepsCount ?: (answer.steps.takeIf {
                it.isNotEmpty()
            }?.size)
            // Only a count of exactly 1 uses the singular title; any other count, or null, uses
            // the plural string, and null is passed as "".
            binding.sbsAnswerTitle.text = if (stepsCount == 1) {
                binding.root.context.getString(R.string.cht_steps_answer_title_one)
            } else {
                binding.root.context.getString(R.string.cht_steps_answer_title_plural, stepsCount?.toString() ?: "")
            }

            // A new layout manager and adapter are created on each bind, so no adapter state
            // carries over between items.
            binding.itemsRv.layoutManager = StepByStepLayoutManager(binding.root.context)
            stepsAdapter =
                AnswerStepsAdapter(
                    answer.steps,
                    it.steps,
                    it.isPreview,
                    expandable,
                    binding.root.context.isDarkModeEnabledLocal(),
                    { // blurred Image action callback
                        // This callback marks the steps half as rendered and may complete the
                        // ItemRendered notification.
                        binding.blurredAnswerImage.visibility =
                            if (it.isPreview) View.VISIBLE else View.GONE
                        renderState.steps = true
                        notifyIfReady(it)
                    },
                    { mathId, imageType ->
                        clickListener?.invoke(ChatEvent.OnWebViewImageClicked(mathId, imageType))
                    }
                )
            binding.itemsRv.adapter = stepsAdapter
            stepsAdapter?.submitList(answer.steps.toMutableList())

            // Preview items never show a final answer, even when the content has one.
            val finalAnswerHtml =
                if (!it.isPreview) answer.finalAnswer?.combineHtml else null
            val hasFinalAnswer = !finalAnswerHtml.isNullOrBlank()
            binding.finalAnswerTitle.visibility = if (hasFinalAnswer) View.VISIBLE else View.GONE
            binding.finalAnswerLayout.visibility = if (hasFinalAnswer) View.VISIBLE else View.GONE

            if (binding.finalAnswerTitle.isVisible) {
                // The analytics title is recorded only when the final-answer title is visible, so
                // it is left unchanged for previews and for blank answers.
                it.analyticsMetadata?.titleOfAnswerComponent =
                    binding.finalAnswerTitle.text.toString()
            }
            if (!finalAnswerHtml.isNullOrBlank()) {
                // The listener is registered before setInputText and reads the item passed to
                // bind.
                binding.finalAnswerWebView.setRenderListener { _ ->
                    renderState.finalAnswer = true
                    notifyIfReady(item as StepByStepItem)
                }
                binding.finalAnswerWebView.setInputText(
                    finalAnswerHtml,
                    backgroundColorRes = R.color.horizon_success_100,
                    hasMarkdown = it.hasMarkdown
                )

                binding.finalAnswerWebView.setOnImageClickListener { mathId, imageType ->
                    clickListener?.invoke(ChatEvent.OnWebViewImageClicked(mathId, imageType))
                }
            } else {
                // With no final answer to render, this half counts as done at once, so
                // ItemRendered then waits only on the steps callback.
                renderState.finalAnswer = true
                notifyIfReady(it)
            }

            ChatViewUtils.bindReviews(
                it.isPreview,
                binding.feedbacks.root,
                binding.feedbackPercentageView,
                it.reviews,
                it.minimumToShowVotesInAnswer
            )

            binding.root.tag = it.messageId
        }
    }

    override fun getContentView(): View = binding.contentGroup

    override fun getLoader(): PelnenixLoader = binding.itemLoader

    /**
     * A safe cast is used, so a null or non-String tag never matches.
     */
    override fun handlesFlow(flowId: String): Boolean = (binding.root.tag as? String) == flowId

    override fun onItemBound(item: StreamItem) {
        bound = true
        if (item is StepByStepItem) {
            stepsAdapter?.submitList(item.content.steps.toMutableList())
            // Unlike bind, the HTML is read without a preview check; the preview check is applied
            // to visibility instead.
            val finalAnswerHtml = item.content.finalAnswer?.combineHtml
            val hasFinalAnswer = !finalAnswerHtml.isNullOrBlank()
            binding.finalAnswerTitle.visibility =
                if (item.isPreview || !hasFinalAnswer) View.GONE else View.VISIBLE
            binding.finalAnswerLayout.visibility =
                if (item.isPreview || !hasFinalAnswer) View.GONE else View.VISIBLE

            // The text is set again without resetting renderState, so this refresh does not
            // trigger a second ItemRendered.
            finalAnswerHtml?.let {
                binding.finalAnswerWebView.setInputText(
                    it,
                    backgroundColorRes = R.color.horizon_success_100,
                    hasMarkdown = item.hasMarkdown
                )
            }
            clickListener?.invoke(ChatEvent.ItemUpdated(item))
        }
    }

    // Sends the rendered event once, after both the steps and the final answer are rendered.
    fun notifyIfReady(item: StepByStepItem) {
        // callbackSent makes the event one-shot until the next bind replaces renderState.
        if (renderState.run { steps && finalAnswer && !callbackSent }) {
            renderState.callbackSent = true
            clickListener?.invoke(ChatEvent.ItemRendered(item))
        }
    }

    data class StepByStepRenderingState(
        var steps: Boolean = false,
        var finalAnswer: Boolean = false
    ) {
        /**
         * Because it is declared in the body, callbackSent is left out of the data class's equals,
         * hashCode, toString and copy.
         */
        var callbackSent: Boolean = false
    }
}
