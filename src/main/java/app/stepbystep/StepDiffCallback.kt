/*
 * Diffs answer steps by plain equality for both identity and contents, so a changed step counts as
 * removed and reinserted, not updated.
 */
package app.stepbystep

import androidx.recyclerview.widget.DiffUtil
import com.pelnenix.qna.api.models.AnswerStep

class StepDiffCallback : DiffUtil.ItemCallback<AnswerStep>() {
    override fun areItemsTheSame(
        oldItem: AnswerStep,
        newItem: AnswerStep
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: AnswerStep,
        newItem: AnswerStep
    ): Boolean {
        return oldItem == newItem
    }
}
