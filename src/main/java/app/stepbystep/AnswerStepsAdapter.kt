/*
 * Binds answer steps into RecyclerView rows that render step HTML and an optional explanation in
 * web views. Row count and binding read a private copy of the steps, which submitList swaps in
 * only when ListAdapter commits the diff. A collapsed adapter shows at most one row. Each bound
 * step is marked seen once it renders, or at once when collapsed and unlocked. onEmpty fires for
 * an empty or null list and when every tracked step has been seen.
 */
package app.stepbystep

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.math_webview.MathWebViewImageType
import com.pelnenix.qna.api.models.AnswerStep
import com.pelnenix.qna.api.models.combineHtml
import com.pelnenix.feature.chat.impl.databinding.ChtSbsStepItemBinding

internal class AnswerStepsAdapter(
    answerSteps: List<AnswerStep>?,
    private val totalSteps: Int?,
    private val collapsed: Boolean,
    private val locked: Boolean,
    private val darkMode: Boolean,
    private val onEmpty: () -> Unit,
    private val onImageClicked: (String, MathWebViewImageType) -> Unit
) : ListAdapter<AnswerStep, AnswerStepsAdapter.StepViewHolder>(StepDiffCallback()) {

    /**
     * This is a local copy read by getItemCount and onBindViewHolder. submitList replaces it
     * when the new list is committed.
     */
    private var steps: List<AnswerStep> = answerSteps.orEmpty().toMutableList()
    /**
     * Keys come only from the constructor list. Three steps, not collapsed, give {0:false,
     * 1:false, 2:false}. A collapsed, null or empty list gives the single key 0.
     */
    private val seenSteps: MutableMap<Int, Boolean> =
        (if (collapsed || answerSteps == null || answerSteps.size < 1) {
            1
        } else {
            answerSteps.size
        }).let { (0 until it).associateWith { false }.toMutableMap() }

    init {
        // Runs during construction, so the callback fires before any row is bound.
        if (answerSteps.isNullOrEmpty()) {
            onEmpty()
        }
    }

    /**
     * Collapsed with steps gives 1, collapsed with none gives 0.
     */
    override fun getItemCount(): Int = if (collapsed) minOf(steps.size, 1) else steps.size

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        val step = steps[position]
        val context = holder.itemView.context
        val stepTitle = context.getString(
            R.string.cht_step_title, position + 1, totalSteps ?: steps.size
        )
        // A collapsed but locked adapter still loads the step content.
        val shouldCollapse = collapsed && !locked

        // Marks this step as seen and notifies once every step has been seen
        fun onSeenStep() {
            // Entries never reset to false, so once all are true every later bind that marks a
            // step calls onEmpty again.
            seenSteps[position] = true
            if (seenSteps.values.all { it }) {
                onEmpty()
            }
        }

        with(holder.binding) {
            this.stepTitle.text = stepTitle
            // Registered on every bind, including collapsed binds where no content is set here.
            contentWebView.setRenderListener {
                onSeenStep()
            }
            if (shouldCollapse) {
                onSeenStep()
            } else {
                contentWebView.setInputText(
                    step.blocks.combineHtml,
                    backgroundColorRes = R.color.horizon_background_050,
                    darkMode = darkMode
                )
                contentWebView.setOnImageClickListener(holder.onImageClicked)
            }

            // show hide explanation
            with(explanationLayout) {
                // Set in both directions because recycled holders keep the visibility from their
                // previous step.
                visibility = if (step.stepExplanation == null) View.GONE else View.VISIBLE
            }

            step.stepExplanation?.let {
                explanationWebView.setInputText(it.html, darkMode = darkMode)
                explanationWebView.setOnImageClickListener(holder.onImageClicked)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StepViewHolder {
        return StepViewHolder(
            ChtSbsStepItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            onImageClicked
        )
    }

    /**
     * Null is stored locally as an empty list. onEmpty fires at submission, before the diff
     * commits, and until the commit, counts and binding still use the previous steps.
     */
    override fun submitList(list: List<AnswerStep>?) {
        // keep a local reference to the items, applied when the list is committed
        val newSteps: List<AnswerStep> = list ?: arrayListOf()

        if (list.isNullOrEmpty()) {
            onEmpty()
        }

        super.submitList(list) { this.steps = newSteps }
    }

    class StepViewHolder(
        val binding: ChtSbsStepItemBinding,
        val onImageClicked: (String, MathWebViewImageType) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val ITEM_TYPE = 0
        }
    }
}
